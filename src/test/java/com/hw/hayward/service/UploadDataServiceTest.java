/*
 * Runs UploadDataService against the local server and watch set up by HealthTestBase. Logged out,
 * the service stops itself and sends nothing. Logged in, it uploads yesterday's heart-rate row
 * from the database. With no steps uploaded before, it also asks the watch for the step data of
 * five days ago and uploads what the watch returns. Results are checked by querying the server
 * with the same token and polling through await.
 */
package com.hw.hayward.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
import com.hw.hayward.HealthTestBase;
import com.hw.hayward.MyApplication;
import com.hw.hayward.entity.HeartRateEntity;
import com.hw.hayward.utils.TimeFormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * 云端上传：只在登录后上传昨天的记录，并向手表重新取近几天的步数上传
 */
@RunWith(RobolectricTestRunner.class)
public class UploadDataServiceTest extends HealthTestBase {

    private static void storeYesterdaysHeartRate() {
        HeartRateEntity entity = new HeartRateEntity();
        // Start of today minus 86,400,000 ms (one day), so the row falls on yesterday, at minute
        // 90 with value 66.
        entity.setTime(TimeFormatUtils.timeForDay(System.currentTimeMillis()) - 86400000L);
        entity.setMinute(90);
        entity.setHeartvalue(66);
        entity.setAddress("");
        MyApplication.instance.getDaoSession().getHeartRateEntityDao().insert(entity);
    }

    /** 服务器替身上这天存的记录 */
    private JSONObject stored(String token, String path, int daysAgo) {
        int[] date = day(daysAgo);
        try {
            // day gives a two-digit year, as watch frames carry year minus 2000; the "20" prefix
            // rebuilds the four-digit year.
            return post(path, token, String.format("{\"date\":\"20%02d-%02d-%02d\"}", date[0], date[1], date[2])).getJSONObject("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void loggedOutUploadsNothing() {
        storeYesterdaysHeartRate();
        sent();
        UploadDataService service = Robolectric.buildService(UploadDataService.class).create().startCommand(0, 1).get();
        // Without a login, the service stops itself right after the start command.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(sent().isEmpty());
    }

    @Test
    public void loggedInUploadsYesterdaysHeartRateAndStepsFetchedFromWatch() throws Exception {
        startServer();
        String token = logIn();
        storeYesterdaysHeartRate();
        sent();
        Robolectric.buildService(UploadDataService.class).create().startCommand(0, 1);

        // The upload runs asynchronously, so the server is polled until yesterday's heart data
        // appears.
        await(() -> stored(token, "/userHeart/getUserHeart", 1) != null);
        assertEquals(66, stored(token, "/userHeart/getUserHeart", 1).getJSONArray("list").getJSONObject(0).getIntValue("heartValue"));

        // 从未上传过步数：先取5天前的
        int[] date = day(5);
        // The first frame to the watch is 0A/A3 with type 3, the date of five days ago and time
        // 0:00:00.
        assertFrame(sent().get(0), 0x0A, 0xA3, 3, date[0], date[1], date[2], 0, 0, 0);
        // The watch's reply for that day with 1200 and 1500; the server ends up storing 1500 as
        // the steps.
        deliver(stepFrame(5, 1200, 1500));
        await(() -> stored(token, "/userSteps/getUserSteps", 5) != null);
        assertEquals(1500, stored(token, "/userSteps/getUserSteps", 5).getIntValue("steps"));
    }
}
