/*
 * Covers the message screens: account messages on home, the system messages list, and opened push
 * notifications. Stub endpoints create the events: systemMessage posts a back-office message, and
 * OrdersTest.delivered creates a money event. systemMessages walks from home through the account
 * messages' system row to the system list. openNotification sends the push library's
 * opened-notification broadcast to this app and runs the looper so the receiver acts before the
 * checks. The last test sends a refresh broadcast and checks the log line written when the app
 * registers with WeChat.
 */
package com.vallania.yjgs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vallania.yjgs.activity.MsgAccountActivity;
import com.vallania.yjgs.activity.MsgSystemActivity;
import com.vallania.yjgs.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.SERVER;
import static com.vallania.yjgs.AppDriver.nextStarted;
import static com.vallania.yjgs.AppDriver.post;
import static com.vallania.yjgs.AppDriver.start;
import static com.vallania.yjgs.AppDriver.tap;
import static com.vallania.yjgs.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account messages, system messages, an opened push notification. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Sends a system message from the back office, with the other fields given as name and value pairs. */
    static String systemMessage(String title, String... fields) throws Exception {
        // The title is URL-encoded into the query.
        StringBuilder query = new StringBuilder("/stub/message/system?title=" + URLEncoder.encode(title, "UTF-8"));
        // Fields are read in name and value pairs. Only values are encoded; names go in as given.
        // An odd count throws at fields[i + 1]. Example: ("comment", "x", "imgUrl", "u") appends
        // "&comment=x&imgUrl=u".
        for (int i = 0; i < fields.length; i += 2) {
            query.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        post(query.toString(), null, "{}");
        // The title is returned so callers can wait for the exact row.
        return title;
    }

    @Test
    public void aMoneyEventIsAnAccountMessageWithTheBadgeAndTheSystemRowOpensSystemMessages() throws Exception {
        Activity home = OrdersTest.online();
        // An 88 fee order picked up by 王师傅 and delivered gives the account a freight-income
        // message.
        OrdersTest.delivered("88", "王师傅");
        // A new MainActivity is started so that home reloads and sees the unread message.
        Activity again = start(new Intent(home, com.vallania.yjgs.activity.MainActivity.class));
        waitUntil(() -> again.findViewById(R.id.indiactor_view).getVisibility() == View.VISIBLE);

        AppDriver.forgetStarted();
        Activity messages = SettingsTest.open(again, R.id.main_title_msg_img_layout, MsgAccountActivity.class);
        // The income text is matched as a substring, because the row may carry more around it.
        waitUntil(() -> AppDriver.texts(messages).stream().anyMatch(t -> t.contains("运费收入88")));
        assertTrue(AppDriver.texts(messages).contains("提货人：王师傅"));
        RecyclerView rows = messages.findViewById(R.id.system_msg_recycleView);
        // The first row of the account list is the system row, and it opens MsgSystemActivity.
        tap(rows.getChildAt(0).findViewById(R.id.system_msg_layout));
        assertEquals(MsgSystemActivity.class.getName(), nextStarted(messages).getComponent().getClassName());
    }

    /** Opens the system messages from home, through the account messages' system row. */
    static Activity systemMessages() {
        Activity home = AppDriver.home();
        Activity messages = SettingsTest.open(home, R.id.main_title_msg_img_layout, MsgAccountActivity.class);
        RecyclerView header = messages.findViewById(R.id.system_msg_recycleView);
        // Waits until the header row exists and has its system layout before tapping it.
        waitUntil(() -> header.getChildCount() > 0 && header.getChildAt(0).findViewById(R.id.system_msg_layout) != null);
        tap(header.getChildAt(0).findViewById(R.id.system_msg_layout));
        return SettingsTest.started(messages, MsgSystemActivity.class);
    }

    @Test
    public void aSystemMessageWithAPictureShowsItsTitleAndComment() throws Exception {
        // The nanoTime suffix makes the title unique, so rows left by other tests cannot match.
        String title = systemMessage("新功能上线" + System.nanoTime(), "comment", "扫码提货更快了", "imgUrl", SERVER.baseUrl() + "/img/ICBC.png");
        Activity list = systemMessages();
        waitUntil(() -> AppDriver.texts(list).contains(title));
        // The row is taken as the parent of the picture view, which assumes the picture message is
        // the row holding system_msg_img.
        View row = (View) list.findViewById(R.id.system_msg_img).getParent();
        assertTrue(AppDriver.texts(row).containsAll(java.util.Arrays.asList(title, "扫码提货更快了")));
    }

    @Test
    public void aSystemMessageWithALinkOpensItsPage() throws Exception {
        String title = systemMessage("春节放假通知" + System.nanoTime(), "url", SERVER.baseUrl() + "/page/guanyuwomen");
        Activity list = systemMessages();
        waitUntil(() -> AppDriver.texts(list).contains(title));
        RecyclerView rows = list.findViewById(R.id.system_msg_recycleView);
        View item = null;
        // Scans every visible row and keeps the last one whose texts contain the title. The item
        // stays null if no row matches.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppDriver.texts(rows.getChildAt(i)).contains(title)) {
                item = rows.getChildAt(i).findViewById(R.id.sysMsg_text_item_parent);
            }
        }
        tap(item);
        Intent page = nextStarted(list);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The opened page carries exactly the URL that was sent with the message.
        assertEquals(SERVER.baseUrl() + "/page/guanyuwomen", page.getStringExtra("url"));
    }

    static void openNotification(String extras) {
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The package is set so the broadcast reaches only this app's receivers.
        push.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        push.putExtra("cn.jpush.android.EXTRA", extras);
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // The looper is run so that the receiver has started its activity before the caller
        // checks.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void anOpenedPushOpensItsPageOrTheSystemMessagesAndABadOneIsCaught() {
        AppDriver.forgetStarted();
        // The url is sent URL-encoded and must arrive decoded in the WebViewActivity's "url"
        // extra.
        openNotification("{\"msgType\":\"sysmessage\",\"url\":\"http%3A%2F%2Fexample.test%2Fnews\"}");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://example.test/news", page.getStringExtra("url"));

        // An empty url falls back to the system messages list.
        openNotification("{\"msgType\":\"sysmessage\",\"url\":\"\"}");
        assertEquals(MsgSystemActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Extras that are not JSON start nothing, and the receiver does not crash the test.
        openNotification("not json");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void weChatsRefreshBroadcastRegistersTheApp() {
        // No other test makes the app's shared WeChat API, so the broadcast is what makes it here.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(getMainLooper()).idle();
        // The first log entry under that tag holds the expected WeChat app id.
        assertEquals("YOUR_WECHAT_APP_ID", org.robolectric.shadows.ShadowLog.getLogsForTag("微信支付key").get(0).msg);
    }
}
