/*
 * Static helpers that each pass caller-supplied objects to a single platform call. They cover the
 * color fields of BitmapFactory.Options, the "notice" notification channel, receiver registration,
 * Canvas clipping and symbolic-link creation. Nothing is kept between calls, so the methods can be
 * called in any order.
 */
package kr.mellevo.socarapp4.common.controller;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import android.content.BroadcastReceiver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class AndroidCompatUtils {

    public static void unsafeCheckOpComplete(
            BitmapFactory.Options bitmapFactoryOptions) {
        bitmapFactoryOptions.outConfig = null;
    }

    public static NotificationChannel getNotificationChannel(NotificationManager manager) {
        // Returns null if no channel with id "notice" has been created on this manager.
        return manager.getNotificationChannel("notice");
    }

    public static NotificationChannel getNoticeChannel(NotificationManager manager) {
        return getNotificationChannel(manager);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The not-exported flag stops broadcasts sent by other apps from reaching the receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void clearPreferredColorSpace(
        BitmapFactory.Options bitmapFactoryOptions) {
        bitmapFactoryOptions.inPreferredColorSpace = null;
    }

    public static void unsafeCodecConfig(
        BitmapFactory.Options bitmapFactoryOptions,
        ColorSpace colorSpace) {
        // Passing null here has the same effect as clearPreferredColorSpace: the decoder chooses
        // the color space.
        bitmapFactoryOptions.inPreferredColorSpace = colorSpace;
    }

    public static void unsafeCheckOpFail(
            Canvas canvas, RectF rectF) {
        // Later drawing on this canvas skips the rect until the canvas state is restored.
        canvas.clipOutRect(rectF);
    }

    public static void unsafeCreateFromParcel(Path link, Path target, FileAttribute<?>[] attrs) throws IOException {
        // Throws an IOException subclass if something already exists at link; target does not need
        // to exist.
        Files.createSymbolicLink(link, target, attrs);
    }

    public static void clearOutColorSpace(
        BitmapFactory.Options bitmapFactoryOptions) {
        bitmapFactoryOptions.outColorSpace = null;
    }
}
