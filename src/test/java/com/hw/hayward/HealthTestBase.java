package com.hw.hayward;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.view.agreementlibrary.KfWatchTestBase;
import com.view.agreementlibrary.callbackUtils.BleHeartRateDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleMotionDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSleepDataCallbackUtils;

import org.junit.After;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import standin.server.AppServer;

/**
 * 健康数据测试公用：手表替身、服务器替身、按天组帧
 */
public abstract class HealthTestBase extends KfWatchTestBase {
    protected AppServer server;

    @After
    public void stopServerAndClearSlots() {
        BleMotionDataCallbackUtils.getMotionDataCallback(null);
        BleSleepDataCallbackUtils.getSleepDataCallBack(null);
        BleHeartRateDataCallbackUtils.getHeartRateDataCallBack(null);
        if (server != null) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop();
        }
    }

    /** 启动服务器替身，App经代理设置访问它 */
    protected void startServer() throws IOException {
        server = AppServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** 在服务器替身注册并登录，App记为已登录；返回token */
    protected String logIn() throws IOException {
        // The registration reply is ignored; login must return a token and a data object with an
        // id, or the following lines fail.
        post("/user/addUser", null, "{\"username\":\"u\",\"password\":\"p\"}");
        JSONObject login = post("/user/login", null, "{\"username\":\"u\",\"password\":\"p\"}");
        String token = login.getString("token");
        SharedPreferencesUtils.setUserToken(MyApplication.instance, token, login.getJSONObject("data").getIntValue("id"));
        SharedPreferencesUtils.setCheckLogin(MyApplication.instance, 1);
        return token;
    }

    protected JSONObject post(String path, String token, String json) throws IOException {
        // Connects straight to the server's port. For a status of 400 or above, getInputStream
        // throws an IOException, which reaches the caller.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** 主线程与网络线程一起跑，直到条件成立 */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 250 rounds of idle() and a 20 ms sleep, about five seconds. The final assert
        // evaluates the condition once more, so a timeout fails the test.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static <A extends Activity> A open(Class<A> type) {
        A activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /** daysAgo天前的 年(减2000)、月、日 */
    protected static int[] day(int daysAgo) {
        // Uses the default time zone; Calendar.MONTH counts from 0, hence the plus one.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        return new int[]{c.get(Calendar.YEAR) - 2000, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** 计步历史帧(0A/A3)：日期、保留字节，再每小时4字节的累计步数；不足24小时按最后一个值补齐 */
    protected static byte[] stepFrame(int daysAgo, int... cumulative) {
        int[] date = day(daysAgo);
        int[] values = new int[4 + 24 * 4];
        System.arraycopy(date, 0, values, 0, 3);
        for (int h = 0; h < 24; h++) {
            // Hours past the given values repeat the last one: for 100, 300, 600, hours 2 to 23
            // carry 600. With no values the index is -1 and this throws.
            int count = cumulative[Math.min(h, cumulative.length - 1)];
            for (int b = 0; b < 4; b++) {
                // Big-endian at offset 4 + 4h: 600 is written as 0, 0, 2, 88; offset 3 stays 0.
                values[4 + h * 4 + b] = (count >> (24 - 8 * b)) & 0xFF;
            }
        }
        return frame(0, 0x0A, 0xA3, values);
    }

    /** 睡眠历史帧(0A/A2)：日期，再每段 (质量, 时, 分) */
    protected static byte[] sleepFrame(int daysAgo, int... triples) {
        int[] values = new int[3 + triples.length];
        System.arraycopy(day(daysAgo), 0, values, 0, 3);
        System.arraycopy(triples, 0, values, 3, triples.length);
        return frame(0, 0x0A, 0xA2, values);
    }

    /** 手表发当天的心率/血压/血氧历史(0A/A4)：每30分钟一条10个值(偏移6心率、7收缩压、8舒张压、9血氧)，分两帧发，末帧标志0x30 */
    protected void deliverHeartHistory(int[]... slots) {
        int[] values = new int[48 * 10];
        for (int i = 0; i < slots.length; i++) {
            // Slot i fills offsets i*10+6 to i*10+9, so slot 1 fills 16 to 19. Each slot needs at
            // least four values, and there can be at most 48.
            System.arraycopy(slots[i], 0, values, i * 10 + 6, 4);
        }
        // Each half is 240 values, 24 slots; only the second carries flag 0x30.
        deliver(frame(0, 0x0A, 0xA4, Arrays.copyOfRange(values, 0, 240)));
        deliver(frame(0x30, 0x0A, 0xA4, Arrays.copyOfRange(values, 240, 480)));
    }
}
