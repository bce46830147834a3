/*
 * Tests the remote camera that the watch drives over frames 0x04, 0x46/0x47/0x48. A frame received
 * by MainActivity starts CameraActivity, and a shutter frame takes a photo that lands in
 * AlbumActivity.folderPath. The album grid then lists that photo and ShowAlbumActivity opens it,
 * and the exit frame finishes the camera. The JpegCamera shadow replaces takePicture so the save
 * path gets real JPEG bytes. @Before registers a camera feature and one back-facing camera; @After
 * removes them and resets both static photo callbacks, so no test sees another's camera or
 * callbacks.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hw.hayward.R;
import com.view.agreementlibrary.KfWatchTestBase;
import com.view.agreementlibrary.callbackUtils.BlePhotoCallbackUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * 遥控拍照：手表进入拍照模式打开拍照界面，快门帧拍照存入相册，退出帧关闭
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraRemoteTest.JpegCamera.class)
public class CameraRemoteTest extends KfWatchTestBase {

    /** 平台相机的影子拍出空数据，这里给一张真的jpeg */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Calls only the jpeg callback, synchronously and with a null Camera; the shutter and raw
         * callbacks are never invoked.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // A blank 40 × 30 bitmap compressed at quality 90 gives a small but decodable JPEG.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    @Before
    public void camera() {
        // Without FEATURE_CAMERA_ANY reported by the package manager, the app would find no camera
        // to open.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered as back-facing; ShadowCamera keeps this info statically, hence
        // clearCameraInfo in reset.
        ShadowCamera.addCameraInfo(0, info);
    }

    @After
    public void reset() throws Exception {
        ShadowCamera.clearCameraInfo();
        // Null is passed to both static photo callback holders between tests.
        BlePhotoCallbackUtils.getPhotoCallback(null);
        BlePhotoCallbackUtils.getPhotoCallback1(null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, sleeping 10 ms and idling the looper each round, so the saving
        // thread and main-thread posts can both progress.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checked once more after the loop, so a timeout fails here with the condition still
        // false.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void watchOpensCameraShutterSavesPhotoAlbumListsIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        deliver(frame(0, 0x04, 0x46));
        // The camera-mode frame must have made MainActivity start CameraActivity; the camera is
        // then built from that same Intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, next).setup().get();

        deliver(frame(0, 0x04, 0x47));
        // dir.list() is null while the folder does not exist yet, so the wait checks for null
        // before counting files.
        File dir = new File(AlbumActivity.folderPath);
        // Waits for exactly one file, the single photo from the shutter frame.
        await(() -> dir.list() != null && dir.list().length == 1);
        assertTrue(dir.list()[0].endsWith(".jpg"));

        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView grid = album.findViewById(R.id.albumRecyclerView);
        await(() -> grid.getAdapter().getItemCount() == 1);
        // Measuring and laying out the RecyclerView makes it bind view holders; without layout
        // findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_grid_image).performClick();
        // The click on the grid image recorded an Intent, which opens the viewer for that photo.
        ShowAlbumActivity show = Robolectric.buildActivity(ShowAlbumActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        // Shows current position over count: the first of one photo.
        assertEquals("1/1", ((TextView) show.findViewById(R.id.view_pager_showNumTv)).getText().toString());

        deliver(frame(0, 0x04, 0x48));
        // The exit frame finishes the camera screen.
        assertTrue(camera.isFinishing());
    }

    @Test
    public void leavingTheCameraSendsExitPhoto() {
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class).setup();
        // Drains the frames sent on opening, so assertSent sees only the exit frame sent by the
        // back button.
        sent();
        camera.get().findViewById(R.id.iv_back).performClick();
        assertSent(new int[][]{{0x04, 0x48}});
    }
}
