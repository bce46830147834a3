/*
 * Drives the heart-rate, blood-pressure, blood-oxygen, help-question and sleep raw-data screens
 * under Robolectric. It checks what each screen fetches from the local test server and what it
 * exchanges with the watch. Server tests start the server, log in and post readings first, then
 * click back to the posted day or pick dates, and wait for charts and labels to change. Watch
 * tests read the frames a click produced, deliver reply frames and assert how the screen reacts.
 * The after-method hands null to two callback holders once each test ends.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.hw.hayward.HealthTestBase;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.utils.TimeFormatUtils;
import com.view.agreementlibrary.callbackUtils.BleRealHeartRateCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSleepDeviceDataInfoCallbackUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/**
 * 详情页与服务器、手表的交互：无本地数据时取服务器数据、手动测量、常见问题、睡眠原始数据
 */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest extends HealthTestBase {

    /**
     * Runs after every test and passes null to the real-time heart-rate and sleep raw-data
     * callback holders that these screens use.
     */
    @After
    public void clearScreenSlots() {
        BleRealHeartRateCallbackUtils.getHeartRateCallBack(null);
        BleSleepDeviceDataInfoCallbackUtils.getSleepDeviceDataInfoCallback(null);
    }

    /**
     * For the days involved, readings exist only on the server, so each chart starts empty and can
     * fill only from the server's reply.
     */
    @Test
    public void dayWithoutLocalHeartRateOrBloodPressureComesFromServer() throws Exception {
        startServer();
        String token = logIn();
        // One day of milliseconds (86,400,000) before the value timeForDay gives for now, so the
        // posted record falls on the day before today.
        long yesterday = TimeFormatUtils.timeForDay(System.currentTimeMillis()) - 86400000L;
        post("/userHeart/addUserHeart", token, "{\"date\":\"" + yesterday + "\",\"list\":[{\"minute\":60,\"heartValue\":77}]}");
        HeartRateActivity heart = open(HeartRateActivity.class);
        LineChart chart = heart.findViewById(R.id.lineChart);
        // No local heart-rate rows exist, so the chart has no data set before the click.
        assertEquals(0, chart.getData().getDataSetCount());

        // The click moves the screen back to the posted day. The reply arrives asynchronously, so
        // await polls until the chart holds two entries instead of asserting at once.
        heart.findViewById(R.id.image_female_lastmonth).performClick();
        await(() -> chart.getData().getEntryCount() == 2);
        // The first entry's X is the posted minute (60) and its Y is the heart value (77). Since
        // 77 is the day's only reading, it is also the maximum label.
        Entry entry = ((LineData) chart.getData()).getDataSetByIndex(0).getEntryForIndex(0);
        assertEquals(60, entry.getX(), 0);
        assertEquals(77, entry.getY(), 0);
        assertEquals("77", ((TextView) heart.findViewById(R.id.text_maximum_heart_rate)).getText().toString());

        post("/bloodPressure/addBloodPressure", token,
                "{\"date\":\"" + yesterday + "\",\"list\":[{\"minute\":60,\"shrinkValue\":118,\"diastoleValue\":76}]}");
        NewBloodPressureActivity pressure = open(NewBloodPressureActivity.class);
        pressure.findViewById(R.id.image_lastmonth).performClick();
        // The label joins the systolic and diastolic values as "118/76", and await loops until the
        // server reply has been shown.
        await(() -> "118/76".equals(text(pressure, R.id.text_max_bloodpressure)));

        // 连选两天（后一天选两次）：前一天迟到的回复不混进来，同一天的两次回复也不叠加
        long[] days = {yesterday - 86400000L, yesterday - 2 * 86400000L};
        // days[0] is two days back, with 125/80, and days[1] is three days back, with 110/70.
        // Oxygen gets 95 and 97 on the same days, so every day has values that can be told apart
        // on both screens.
        post("/bloodPressure/addBloodPressure", token,
                "{\"date\":\"" + days[0] + "\",\"list\":[{\"minute\":60,\"shrinkValue\":125,\"diastoleValue\":80}]}");
        post("/bloodPressure/addBloodPressure", token,
                "{\"date\":\"" + days[1] + "\",\"list\":[{\"minute\":60,\"shrinkValue\":110,\"diastoleValue\":70}]}");
        post("/bloodOxygen/addBloodOxygen", token, "{\"date\":\"" + days[0] + "\",\"list\":[{\"minute\":60,\"oxygenkValue\":95}]}");
        post("/bloodOxygen/addBloodOxygen", token, "{\"date\":\"" + days[1] + "\",\"list\":[{\"minute\":90,\"oxygenkValue\":97}]}");
        NewBloodOxygenActivity oxygen = open(NewBloodOxygenActivity.class);
        // Each picker is captured as soon as it opens, because getLatestDialog returns only the
        // newest dialog. The second open would otherwise hide the first.
        pressure.findViewById(R.id.tv_time_year).performClick();
        DatePickerDialog pressureDate = (DatePickerDialog) ShadowDialog.getLatestDialog();
        idle();
        oxygen.findViewById(R.id.tv_time_year).performClick();
        DatePickerDialog oxygenDate = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Each pick turns the day's milliseconds into year, month and day, sets the picker and
        // presses its positive button, the same as a user confirming. Nothing waits between picks,
        // so replies for earlier picks can still be in flight.
        for (long day : new long[]{days[0], days[1], days[1]}) {
            for (DatePickerDialog dialog : new DatePickerDialog[]{pressureDate, oxygenDate}) {
                Calendar date = Calendar.getInstance();
                date.setTimeInMillis(day);
                dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
                dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }
        // Waits for the values of the last-picked day, 110/70 and 97. The sleep and idle then give
        // any late reply time to land, so the asserts below would catch one that overwrote or
        // added to the display.
        await(() -> "110/70".equals(text(pressure, R.id.text_max_bloodpressure)) && "97".equals(text(oxygen, R.id.text_minimumsaturation)));
        Thread.sleep(500);
        idle();
        assertEquals("110/70", text(pressure, R.id.text_max_bloodpressure));
        assertEquals("97", text(oxygen, R.id.text_minimumsaturation));
        // Two entries for days[1], the same count the heart chart showed for a single posted
        // point, means the repeated pick's replies did not add extra bars.
        assertEquals(2, ((BarChart) oxygen.findViewById(R.id.oxygen_barchart)).getData().getEntryCount());
    }

    /**
     * A click starts the measurement, a delivered reading appears live, and a second click stops
     * it.
     */
    @Test
    public void measuringHeartRateAsksWatchAndShowsLiveValue() {
        HeartRateActivity heart = open(HeartRateActivity.class);
        // Discards frames queued while the screen opened, so the list after the click starts with
        // the click's own frames.
        sent();
        heart.findViewById(R.id.btn_set).performClick();
        List<byte[]> frames = sent();
        // The start frame ends in 1, and it is followed by a second frame checked by its bytes at
        // index 10 and 13.
        assertFrame(frames.get(0), 0x0A, 0xAB, 1);
        assertEquals(0xA4, frames.get(1)[10] & 0xFF);
        assertEquals(2, frames.get(1)[13]);

        deliver(frame(0, 0x0A, 0xAB, 88));
        // The value is shown with a leading space, so the expected text is " 88".
        assertEquals(" 88", ((TextView) heart.findViewById(R.id.tv_heart_value)).getText().toString());
        // Delivering the reading makes the screen send one more frame, whose byte 10 matches the
        // second start frame.
        assertEquals(0xA4, sent().get(0)[10] & 0xFF);

        heart.findViewById(R.id.btn_set).performClick();
        // The same button now sends the frame ending in 0, which ends the measurement.
        assertFrame(sent().get(0), 0x0A, 0xAB, 0);
    }

    /**
     * Each button flips its label between the end and start strings and sends the start frame (1)
     * or the stop frame (0).
     */
    @Test
    public void pressureAndOxygenButtonsStartThenStopMeasuring() {
        NewBloodPressureActivity pressure = open(NewBloodPressureActivity.class);
        String bp = pressure.getString(R.string.blood_pressure);
        sent();
        pressure.findViewById(R.id.btn_set).performClick();
        assertFrame(sent().get(0), 0x0A, 0xB1, 1);
        // While it is measuring, the label offers to end, so it reads as the blood-pressure string
        // followed by the end string.
        assertEquals(bp + pressure.getString(R.string.end), text(pressure, R.id.tv_bp));
        pressure.findViewById(R.id.btn_set).performClick();
        assertFrame(sent().get(0), 0x0A, 0xB1, 0);
        assertEquals(bp + pressure.getString(R.string.start), text(pressure, R.id.tv_bp));

        NewBloodOxygenActivity oxygen = open(NewBloodOxygenActivity.class);
        sent();
        oxygen.findViewById(R.id.btn_set).performClick();
        assertFrame(sent().get(0), 0x0A, 0xB2, 1);
        assertEquals(oxygen.getString(R.string.blood_oxygen) + oxygen.getString(R.string.end), text(oxygen, R.id.tv_bo));
    }

    @Test
    public void questionsComeFromServerAndOpenTheAnswer() throws Exception {
        startServer();
        // The intent carries type 2. The list loads from the server, so the test awaits an adapter
        // before counting the single row.
        HeartRateQuestionsActivity questions = Robolectric.buildActivity(HeartRateQuestionsActivity.class,
                new Intent(MyApplication.instance, HeartRateQuestionsActivity.class).putExtra("type", 2)).setup().get();
        ListView list = questions.findViewById(R.id.listview_heartrate);
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);

        // Under Robolectric the row click only records an intent, so the details screen is built
        // from that intent by hand.
        Intent next = shadowOf(questions).getNextStartedActivity();
        HelpCenterDetailsActivity details = Robolectric.buildActivity(HelpCenterDetailsActivity.class, next).setup().get();
        assertEquals("Why is my heart rate not measured?", ((TextView) details.findViewById(R.id.text_title)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.text_content)).getText().toString().startsWith("Wear the watch"));
    }

    @Test
    public void sleepRawDataIsShownAndCanBeCopied() {
        // The screen sends a request frame, shows delivered bytes as text, copies the text on long
        // press and empties it with the clear button.
        SleepDataTest sleepData = open(SleepDataTest.class);
        sent();
        sleepData.findViewById(R.id.btn_sync_sleepdevicedata).performClick();
        assertFrame(sent().get(0), 0x0A, 0xBB, 9);

        // Payload bytes 0x12 and 0x34 must appear in the log as the text "1234".
        deliver(frame(0, 0x0A, 0xBB, 0x12, 0x34));
        TextView log = sleepData.findViewById(R.id.tv_receive_data);
        assertTrue(log.getText().toString().contains("1234"));
        log.performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The copy item closes the popup and puts the log text on the clipboard, and the test
        // compares it against the trimmed log.
        popup.getContentView().findViewById(R.id.it_copy).performClick();
        assertFalse(popup.isShowing());
        ClipboardManager clip = (ClipboardManager) sleepData.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(log.getText().toString().trim(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        sleepData.findViewById(R.id.btn_clear_log).performClick();
        assertEquals("", log.getText().toString());
    }
}
