/*
 * Invite poster dialog: the constructor encodes the share link once into a 360-pixel QR bitmap and
 * shows it. The save button closes the dialog and hands SavePhoto a freshly drawn poster
 * background together with that same code bitmap.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.wd.tlppbuying.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 邀请海报弹窗: 海报背景 + 分享链接的二维码; 保存时把整张海报(第一个)和二维码(第二个)交给 SavePhoto
 */
public class TeamerCodeDialog extends Dialog {
    //海报尺寸, 二维码尺寸(像素); 调用方把二维码画在 (宽/2-180, 高/2+160)
    private static final int POSTER_WIDTH = 720;
    private static final int POSTER_HEIGHT = 1280;
    private static final int CODE_SIZE = 360;
    private final Activity mActivity;

    public TeamerCodeDialog(Activity activity, String shareurl, SavePhoto savePhoto) {
        super(activity);
        mActivity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_teamer_code);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Encoded once here, so the image on screen and the one passed on save are the same
        // bitmap.
        Bitmap code = createCode(shareurl, CODE_SIZE);
        ((ImageView) findViewById(R.id.img_code)).setImageBitmap(code);
        findViewById(R.id.txt_close).setOnClickListener(v -> dismiss());
        //保存到相册
        findViewById(R.id.txt_save).setOnClickListener(v -> {
            dismiss();
            savePhoto.save(createPoster(), code);
        });
    }

    /**
     * 海报背景
     */
    private Bitmap createPoster() {
        // ARGB_8888 at 720 by 1280 costs 720 × 1280 × 4 = 3,686,400 bytes, and each save tap
        // allocates a new one.
        Bitmap poster = Bitmap.createBitmap(POSTER_WIDTH, POSTER_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(poster);
        // White goes down first so any transparent parts of the background image come out white
        // rather than transparent.
        canvas.drawColor(Color.WHITE);
        Drawable drawable = ContextCompat.getDrawable(mActivity, R.mipmap.teamercode);
        // The image is stretched to the full poster size regardless of its own proportions.
        drawable.setBounds(0, 0, POSTER_WIDTH, POSTER_HEIGHT);
        drawable.draw(canvas);
        return poster;
    }

    /**
     * 生成二维码, 内容为空时为白图
     */
    private static Bitmap createCode(String content, int size) {
        int[] pixels = new int[size * size];
        // Starting all white means any encoding failure below still yields a blank square of the
        // requested size.
        Arrays.fill(pixels, Color.WHITE);
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // A one-module margin keeps a thin quiet zone around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // The loop reads only the top-left size × size cells; pixel (x, y) sits at y * size +
            // x, so with size 360 the cell (2, 1) lands at index 362.
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * size + x] = Color.BLACK;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    public interface SavePhoto {
        void save(Bitmap poster, Bitmap code);
    }
}
