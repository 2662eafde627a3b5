/*
 * Works out how an image of one size maps onto a target of another size, in two modes. FIT keeps
 * the whole image and shrinks the output to the image's aspect ratio. CROP fills the whole target
 * and trims the source to the target's ratio around its centre. The rect and sample-size helpers
 * feed scaleBitmap, which draws the crop rect into the target rect, and decodeScaled, which
 * subsamples a file while decoding it.
 */
package com.elsara.namescan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;

public class ImageScaler {

    // 비율 계산 전략 모드
    public enum ScaleMode {

        CROP,   // 비율 유지하며, 가운데를 잘라 전체를 채움
        FIT     // 비율 유지하며, 전체가 보이도록 맞춤
    }

    //  화면 표시 대상 사각영역정보 산출
    public static Rect computeTargetRect(int bmpW, int bmpH, int iWidth, int iHeight, ScaleMode mScaleMode) {
        int targetW, targetH;

        if (mScaleMode == ScaleMode.FIT) {
            // 버퍼 안에서 비율 유지
            float fAspR = (float) bmpW / bmpH;
            float fScAspR = (float) iWidth / iHeight;

            // For example, 4000x3000 into 1000x1000 has a ratio of 1.33, above 1.0, so width is
            // the bound: the output is 1000 wide and 750 high.
            if (fAspR > fScAspR) {
                targetW = iWidth;
                targetH = (int) ((float) targetW / fAspR);
            } else {
                targetH = iHeight;
                targetW = (int) ((float) targetH * fAspR);
            }
            return new Rect(0, 0, targetW, targetH);
        } else {
            // 버퍼에 맞춤
            return new Rect(0, 0, iWidth, iHeight);
        }
    }

    // BitmapFactory Options 분할 디코딩에 적용할 sampleSize 를 계산합니다.
    public static int computeSampleSize(int bmpW, int bmpH, int iWidth, int iHeight, ScaleMode mScaleMode) {
        int sampleSize;

        // Integer division truncates. FIT on 4000x3000 into 1000x1000 divides the bound width,
        // 4000 / 1000 = 4, while CROP divides the untrimmed height, 3000 / 1000 = 3.
        if (mScaleMode == ScaleMode.FIT) {
            // 버퍼 안에서 비율 유지
            if (((float) bmpW / bmpH) > (float) iWidth / iHeight) {
                sampleSize = bmpW / iWidth;
            } else {
                sampleSize = bmpH / iHeight;
            }
        } else {
            // 버퍼를 채움 유지
            if (((float) bmpW / bmpH) > (float) iWidth / iHeight) {
                sampleSize = bmpH / iHeight;
            } else {
                sampleSize = bmpW / iWidth;
            }
        }
        return sampleSize;
    }

    // 소스 비트맵으로부터 잘라낼 사각영역 정보 산출
    public static Rect computeCropRect(int bmpW, int bmpH, int iWidth, int iHeight, ScaleMode mScaleMode) {
        int actualW, actualH;

        if (mScaleMode == ScaleMode.CROP) {
            float fAspR = (float) bmpW / bmpH;
            float fScAspR = (float) iWidth / iHeight;

            if (fAspR > fScAspR) {
                // With the same example in CROP, actualW = 3000 and hDiff = 500, giving Rect(500,
                // 0, 3500, 3000), the centre square.
                actualW = (int) (bmpH * fScAspR);
                int hDiff = (bmpW - actualW) / 2;
                return new Rect(hDiff, 0, actualW + hDiff, bmpH);
            } else {
                actualH = (int) (bmpW / fScAspR);
                int vDiff = (bmpH - actualH) / 2;
                return new Rect(0, vDiff, bmpW, actualH + vDiff);
            }
        } else {
            return new Rect(0, 0, bmpW, bmpH);
        }
    }

    // 비율예상, 뷰의 사이즈에 맞는 크기의 비트맵을 생성
    public static Bitmap scaleBitmap(Bitmap bitmap, int iWidth, int iHeight, ScaleMode mScaleMode) {
        Bitmap bOut;

        Rect rectSrc = computeCropRect(bitmap.getWidth(), bitmap.getHeight(), iWidth, iHeight, mScaleMode);
        Rect rectDst = computeTargetRect(bitmap.getWidth(), bitmap.getHeight(), iWidth, iHeight, mScaleMode);
        // The output takes the target rect's size, so in FIT mode it can be smaller than iWidth by
        // iHeight along one axis.
        bOut = Bitmap.createBitmap(rectDst.width(), rectDst.height(), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas cv = new android.graphics.Canvas(bOut);
        cv.drawBitmap(bitmap, rectSrc, rectDst, new android.graphics.Paint(Paint.FILTER_BITMAP_FLAG));
        return bOut;
    }

    public static Bitmap decodeScaled(String filePath, int iWidth, int iHeight, ScaleMode mScaleMode) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the header to learn the source size; the second decodes the
        // pixels with the computed sample size.
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = computeSampleSize(options.outWidth, options.outHeight, iWidth, iHeight, mScaleMode);

        return BitmapFactory.decodeFile(filePath, options);
    }

}
