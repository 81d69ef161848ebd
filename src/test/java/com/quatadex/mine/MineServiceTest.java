/*
 * Checks the Mine tab's customer-service entries. The service icon reads the hotline the launcher
 * saved under KEFU_TEL and, after its confirm dialog, starts a dial Intent with a tel: URI. The
 * chat entry sends a guest to the login screen and shows a toast once a user is logged in.
 */
package com.quatadex.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;

import org.junit.Test;

/**
 * Customer service: the Mine tab's service icon dials the hotline the launcher stored from
 * the version call; the chat entry goes to the chat stand-in, for logged-in users only.
 */
public class MineServiceTest extends MineTestBase {

    @Test
    public void serviceIconDialsTheStoredHotline() {
        MainActivity mine = openMine();
        // openMine already waited for this key, so the hotline is stored before the icon is
        // tapped.
        assertEquals("400-000-0000", PingApplication.sp.getString("KEFU_TEL", ""));

        click(mine.findViewById(R.id.main_service_id));
        // The dialog text embeds the same stored number that the dial Intent carries below.
        assertEquals("拨打客服热线：400-000-0000", dialogText());
        confirm();

        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void chatOpensTheChatServiceOnlyWhenLoggedIn() {
        MainActivity home = openMine();
        // The program keeps its chat icon hidden (home top bar); a tap on it is what it would do.
        click(home.findViewById(R.id.home_top_news_onclick));
        assertEquals(ALIDDMMineloginActivity.class.getName(), started().getComponent().getClassName());

        // Logging in only writes preferences; the same launcher instance picks them up on the next
        // tap, without a restart.
        loginUser1();
        click(home.findViewById(R.id.home_top_news_onclick));
        assertEquals("在线客服暂不可用", toast());
    }
}
