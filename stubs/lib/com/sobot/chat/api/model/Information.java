/*
 * Stand-in for a service: the Sobot customer-service chat SDK (2.x). Written for this project; the
 * chat service cannot be reached here. What a chat session is opened with.
 */
package com.sobot.chat.api.model;

/**
 * The settings a chat session is started with: the app's key at the chat service.
 */
public class Information {

    private String appkey;

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }
}
