/*
 * Stand-in for a service: the Sobot customer-service chat SDK (2.x). Written for this project; the
 * chat service cannot be reached here, so opening a chat says so in a Toast.
 */
package com.sobot.chat;

import android.content.Context;
import android.widget.Toast;

import com.sobot.chat.api.model.Information;

/**
 * Entry point of the customer-service chat.
 */
public class SobotApi {

    /**
     * Would open the chat with the service; here it tells the user the service is not available.
     */
    public static void startSobotChat(Context context, Information information) {
        // Ignores information and opens no chat, unlike the Sobot SDK, whose startSobotChat opens
        // its chat screen.
        Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
