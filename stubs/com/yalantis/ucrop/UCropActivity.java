/*
 * Stand-in for uCrop's crop screen (see UCrop.java): crops the centre of the source image to the asked aspect ratio,
 * scales it down to the maximum size, writes it to the output Uri and returns RESULT_OK with that Uri.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT);
        Bundle options = intent.getBundleExtra(UCrop.EXTRA_OPTIONS);
        if (options == null) options = new Bundle();
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            // When no ratio is asked for, this crops to a square, whereas uCrop defaults to the
            // image's original ratio.
            float ratio = options.getFloat(UCrop.Options.ASPECT_X, 1f) / options.getFloat(UCrop.Options.ASPECT_Y, 1f);
            int width = Math.min(source.getWidth(), Math.round(source.getHeight() * ratio));
            int height = Math.round(width / ratio);
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
                    width, height);
            int maxX = options.getInt(UCrop.Options.MAX_X, width);
            int maxY = options.getInt(UCrop.Options.MAX_Y, height);
            if (width > maxX || height > maxY) {
                float scale = Math.min(maxX / (float) width, maxY / (float) height);
                cropped = Bitmap.createScaledBitmap(cropped, Math.round(width * scale), Math.round(height * scale), true);
            }
            Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(
                    options.getString(UCrop.Options.FORMAT, Bitmap.CompressFormat.JPEG.name()));
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(format, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            // uCrop reports a failure as UCrop.RESULT_ERROR with the error attached; this stub
            // gives RESULT_CANCELED instead.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
