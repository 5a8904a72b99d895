package com.renvovik.llwalletbundle;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.databinding.FragmentLoginBinding;
import com.renvovik.trading.Screens;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * What the wallet and credit line tests share: logging in through the login screen, the "mine"
 * tab, following the screens the app opens, and the taps a user makes.
 */
public class WalletScreens {

    public static final String PASSWORD = "secret1";

    /** Logs in through the login screen, as a user does, with an account registered by the app's own request. */
    public static void logIn(String mobile) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.waitUntil(() -> Screens.loginForm(login) != null);
        FragmentLoginBinding form = Screens.loginForm(login);
        form.etCode.setText(mobile);
        form.dretPassword.setText(PASSWORD);
        Screens.tap(form.btnLogin);
        Screens.waitUntil(login::isFinishing);
    }

    /** The main screen with its "mine" tab chosen. */
    public static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        return main;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The shown view whose text is the given one, or null. */
    public static TextView withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a view with the text shows, then taps it (or the nearest parent that takes taps). */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        Screens.waitUntil(() -> withText(root, text) != null);
        View view = withText(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Screens.tap(view);
    }

    /** Waits until the screen starts the given one (for a result or not) and answers the intent it built. */
    public static Intent awaitStart(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitOn(from, () -> {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the screen of the given type once the screen has started it, with the intent it built. */
    public static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, awaitStart(from, type)).setup().get();
    }

    /** Waits until done holds; if it never does, says what the screen shows and the last toast. */
    public static void waitOn(Activity screen, BooleanSupplier done) {
        try {
            Screens.waitUntil(done);
        } catch (AssertionError | InterruptedException e) {
            throw new AssertionError(Screens.describe(screen, 0) + " / toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** Types the text key by key, as a user does (each key is one text change). */
    public static void type(EditText field, String text) {
        field.setText("");
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    /** Waits for a toast and answers its text. */
    public static String toast(Supplier<Boolean> before) throws InterruptedException {
        Screens.waitUntil(() -> ShadowToast.getLatestToast() != null && before.get());
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The device's media store as the app, at its target SDK, finds it on the phones it was
     * written for: it takes the file path (_data) the app names for a new picture, which
     * Robolectric's fake media provider refuses.
     */
    public static class DeviceMediaStore extends ContentProvider {
        static final List<ContentValues> INSERTED = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            INSERTED.add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, INSERTED.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Takes a photo where the screen's add-image dialog asks for one: taps "camera" in the dialog,
     * then does what the device's camera does: writes a picture to the file the app registered
     * with the media store and answers OK.
     */
    public static void takePhoto(Activity activity) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.findViewById(com.renvovik.commonlib.R.id.tv_add_image_phone));
        Intent camera = null;
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            camera = MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction()) ? next : camera;
        }
        File file = new File(DeviceMediaStore.INSERTED.get(DeviceMediaStore.INSERTED.size() - 1).getAsString(MediaStore.Images.Media.DATA));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Lays a list out on a screen-sized area, so that its rows exist as views. */
    public static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    /** Drags a wheel as far as it goes, the way a finger turns it, to its last item. */
    public static void spinToEnd(WheelPicker wheel) {
        long now = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 100000, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 0, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
