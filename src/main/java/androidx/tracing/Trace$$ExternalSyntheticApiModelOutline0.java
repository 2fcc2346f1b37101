/*
 * Collects static one-line methods that each build a platform object or pass a single call or
 * field write through to the object given, so callers reach these APIs through plain static calls.
 * The methods share no state and need no call order. Each returns exactly what the wrapped
 * constructor or call returns, and any exception, such as the IOException from ExifInterface,
 * reaches the caller unchanged.
 */
package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.ExifInterface;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.foreground.SystemForegroundService;

import dalvik.system.DelegateLastClassLoader;

import java.io.IOException;
import java.io.InputStream;

// Static wrappers around platform constructors and API calls.
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static Notification.DecoratedMediaCustomViewStyle createDecoratedMediaCustomViewStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int i) {
        // The int goes through unchecked as the trigger flags for this content URI.
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static ExifInterface createExifInterface(InputStream inputStream) throws IOException {
        // Reads EXIF metadata from the stream, which this method does not close, so the caller
        // still owns it.
        return new ExifInterface(inputStream);
    }

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String str, int i, int i2) {
        return new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }

    public static WindowInsets getRootWindowInsets(DrawerLayout drawerLayout) {
        // The insets may be null if the drawer is not attached to a window.
        return drawerLayout.getRootWindowInsets();
    }

    public static DelegateLastClassLoader createDelegateLastClassLoader(String str, ClassLoader classLoader) {
        // Classes are looked up in the given path first, and only then in the parent loader.
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void noOp() {
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        // Only sets the field; the mode applies once these params reach a window.
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static void saveAttributeDataForStyleable(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static void startForeground(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        // The last int is the foreground service type given to the platform call.
        systemForegroundService.startForeground(i, notification, i2);
    }

    /**
     * Like noOp, its empty body has no effect.
     */
    public static void noOpTwo() {
    }
}
