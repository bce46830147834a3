package com.hw.hayward;

import android.widget.ListView;
import android.widget.TextView;

import com.hw.hayward.activity.HelpCenterActivity;
import com.hw.hayward.activity.SportStepDetailsActivity;
import com.hw.hayward.service.UploadDataService;
import com.hw.hayward.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * 服务器替身：手表同步上传的步数在本机没有记录时由计步详情页从服务器取回；请求只经代理设置到本机
 */
@RunWith(RobolectricTestRunner.class)
public class AppServerTest extends AccountTestBase {

    @Test
    public void uploadedStepsComeBackToTheStepScreen() throws Exception {
        register("walker1", "secret1");
        Robolectric.buildService(UploadDataService.class).create().startCommand(0, 1);
        deliver(stepFrame(1, 100, 300, 600));
        int[] date = day(1);
        String body = String.format("{\"date\":\"20%02d-%02d-%02d\"}", date[0], date[1], date[2]);
        String token = SharedPreferencesUtils.getUserToken(MyApplication.instance);
        // Polls until the server's step query for that day returns non-null data, so the upload
        // has landed before the local table is emptied.
        await(() -> {
            try {
                return post("/userSteps/getUserSteps", token, body).get("data") != null;
            } catch (IOException e) {
                // BooleanSupplier cannot throw checked exceptions, so the IOException is wrapped.
                throw new UncheckedIOException(e);
            }
        });
        // 换一部手机：本机没有记录，只有服务器上的
        MyApplication.instance.getDaoSession().getMotionDetailsEntityDao().deleteAll();

        SportStepDetailsActivity steps = open(SportStepDetailsActivity.class);
        steps.findViewById(R.id.image_female_lastmonth).performClick();
        TextView total = steps.findViewById(R.id.text_step_number);
        // The hourly totals 100, 300 and 600 are padded with 600 for the rest of the day, so the
        // expected figure is the day's last cumulative count.
        await(() -> total.getText().toString().startsWith("600 "));
    }

    @Test
    public void requestsReachOnlyThisMachine() throws Exception {
        ListView list = Robolectric.buildActivity(HelpCenterActivity.class).setup().get().findViewById(R.id.listview);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);

        // 没有代理设置时，发往203.0.113.x的请求不出本机就失败
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // The first open had to fill the list; the same screen opened without proxy properties
        // must instead show the server error toast.
        Robolectric.buildActivity(HelpCenterActivity.class).setup();
        awaitToast(MyApplication.instance.getString(R.string.server_error));
    }
}
