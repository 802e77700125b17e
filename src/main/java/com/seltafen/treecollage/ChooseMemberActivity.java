package com.seltafen.treecollage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Toast;

import com.seltafen.treecollage.SplashExit.MainsplshActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.IOException;

/**
 * Widgets are kept in fields so that the many anonymous listeners and onActivityResult all reach
 * the same views. The view fields and slot paths are static, so their values outlive one instance
 * until the process ends or code resets them. Each of the 17 photo slots pairs a path imagePathN,
 * a thumbnail view imageViewN with its overlay imageViewNa, and a name field editTextN. Every slot
 * except 9 and 17 also has a relation field edtN.
 */
public class ChooseMemberActivity extends Activity {

    /**
     * imagePath is slot 1 and imagePath2 to imagePath17 are slots 2 to 17. onActivityResult sets
     * each one to the picked or captured file path and resets it to null when the file is too big;
     * onDestroy also clears imagePath9. A null path means the slot has no accepted image. The
     * cancel handler tests these paths, and startHomeActivity sends each non-null one under PATH,
     * PATH2 up to PATH17.
     */
    public static String imagePath, imagePath2, imagePath3, imagePath4, imagePath5, imagePath6, imagePath7, imagePath8, imagePath9, imagePath10, imagePath11, imagePath12, imagePath13, imagePath14, imagePath15, imagePath16, imagePath17;
    /**
     * For slot N, imageViewN shows the thumbnail, opens the gallery on tap and opens the camera on
     * long press. imageViewNa is the overlay drawn over an empty slot, and each result branch
     * hides it once a thumbnail is set.
     */
    public static ImageView imageView, imageView1a, imageView1, imageView2, imageView2a, imageView3, imageView3a, imageView4, imageView4a, imageView5, imageView5a, imageView6, imageView6a, imageView7, imageView7a, imageView8, imageView8a, imageView9, imageView9a, imageView10, imageView10a, imageView11, imageView11a, imageView12, imageView12a, imageView13, imageView13a, imageView14, imageView14a, imageView15, imageView15a, imageView16, imageView16a, imageView17, imageView17a, imageView18, imageView18a;
    /**
     * editTextN is the name field of slot N. startHomeActivity sends it under the plain number
     * key, so editText9 goes out as "9".
     */
    public static EditText editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15, editText16, editText17;
    /**
     * linear1 to linear13 are member containers that the group and radio listeners show or hide.
     * linearone to linearsix are the group sections that ChooseMembersListener reveals.
     * childrenlinear is hidden together with the spouse container when check4 is unchecked.
     */
    public static LinearLayout linear1, linear2, linear3, linear4, linear5, linear6, linear7, linear8, linear9, linear10, linear11, linear12, linear13, childrenlinear, linearone, lineartwo, linearthree, linearfour, linearfive, linearsix;
    /**
     * check1, check2, check15, check3, check4, check5 and check6 are the seven group boxes that
     * the last cancel check tests. check7 to check14 pick single members inside the grandparent,
     * parent and parent-sibling groups, one member box per slot 1 to 8.
     */
    public static CheckBox check1, check2, check3, check4, check5, check6, check7, check8, check9, check10, check11, check12, check13, check14, check15;
    /**
     * radio1 sets how many parent-sibling pairs are shown, radio2 how many siblings, and radio3
     * how many children.
     */
    public static RadioGroup radio1, radio2, radio3;
    /**
     * radioButton1 and radioButton2 select one or two parent-sibling pairs. radioButton4, 5 and 6
     * select one to three siblings, and radioButton7, 8 and 9 one to three children.
     */
    public static RadioButton radioButton1, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioButton9;
    /**
     * Each linearLayoutN is a row holding one name or relation field, and the cancel handler tests
     * a field only while its row is VISIBLE. Rows 1 to 16 serve slots 1 to 8 in pairs: an odd row
     * holds the name and the next even row holds the relation. Row 17 holds the slot 9 name, rows
     * 18 to 31 pair up the same way for slots 10 to 16, and row 32 holds the slot 17 name.
     */
    public static LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, linearLayout16, linearLayout17, linearLayout18, linearLayout19, linearLayout20, linearLayout21, linearLayout22, linearLayout23, linearLayout24, linearLayout25, linearLayout26, linearLayout27, linearLayout28, linearLayout29, linearLayout30, linearLayout31, linearLayout32;
    /**
     * edtN is the relation field of slot N. Slots 9 and 17 have none, so only fifteen relation
     * values can be sent.
     */
    public static EditText edt1, edt2, edt3, edt4, edt5, edt6, edt7, edt8, edt9, edt10, edt11, edt12, edt13, edt14, edt15, edt16;
    public static ImageView image1, image2, image3;
    /**
     * verifyStoragePermissions requests all four together, under request code 1, but only when the
     * write-storage permission is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.INTERNET };
    SharedPreferences preferences;
    String[] queryColumns;
    /**
     * The gallery branches for request code 2 and above reuse this single cursor, and each closes
     * it before leaving. The branch for code 1 uses its own local cursor instead.
     */
    Cursor cursor;
    ImageView backButton;
    /**
     * Holds the latest bitmap decoded by any slot's result branch; it does not belong to one slot.
     * The sibling and children radio listeners show a slot's overlay only while it is null, and
     * onStop resets it to null.
     */
    Bitmap currentBitmap;
    /**
     * closeButtonN hides linearLayoutN with the same number and nothing else.
     */
    ImageView closeButton1, closeButton2, closeButton3, closeButton4, closeButton5, closeButton6, closeButton7, closeButton8, closeButton9, closeButton10, closeButton11, closeButton12, closeButton13, closeButton14, closeButton15, closeButton16, closeButton17, closeButton18, closeButton19, closeButton20, closeButton21, closeButton22, closeButton23, closeButton24, closeButton25, closeButton26, closeButton27, closeButton28, closeButton29, closeButton30, closeButton31, closeButton32;
    /**
     * onStart empties this cache through clearCache on every start.
     */
    MemoryCache memoryCache = new MemoryCache();
    /**
     * Stays hidden until ChooseMembersListener makes it visible. Its click runs the ordered checks
     * and, when they all pass, calls startHomeActivity.
     */
    ImageView cancelButton;
    Button chooseMembersButton;
    Boolean hasCheckPref;
    /**
     * Created in onCreate; every accepted image passes through its bitmapforThumbnails before
     * being shown.
     */
    AllEffects effects;
    /**
     * onResume replaces this with a new, still-loading ad each time. Only startHomeActivity shows
     * it.
     */
    private InterstitialAd interstitialAdFB;
    int counter = 0;

    /**
     * Deletes the app's cache directory and everything in it. The return value of deleteDir is
     * ignored, and any exception is swallowed, so onPause carries on even if deletion fails.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes depth first: the children go before the directory itself, because deleting a
     * directory fails while it still holds entries. The first child that cannot be deleted makes
     * the method return false at once, so later entries and the directory remain. A plain file is
     * deleted directly. A null or nonexistent path returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Turns the file's EXIF orientation tag into the number of degrees that the caller passes to
     * Matrix.postRotate. Only the rotate-90, rotate-180 and rotate-270 tags give a nonzero result.
     * A normal or missing tag, a mirror tag, or a read failure gives 0. Example: a photo tagged
     * ORIENTATION_ROTATE_90 returns 90, and the camera branch turns a 4000x3000 decode into
     * 3000x4000.
     */
    public static int getImageOrientation(String imagePath) {
        int rotate = 0;

        try {
            File imageFile = new File(imagePath);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (IOException e) {
            // The exception is only printed and rotate stays 0, so the image is used without
            // rotation.
            e.printStackTrace();

        }
        return rotate;
    }

    /**
     * Builds a new interstitial from the string resource id and starts an asynchronous load. The
     * listener only logs load errors; the other callbacks are empty. Because onResume calls this
     * on every resume, including each return from the gallery or camera, the previous ad object is
     * dropped each time.
     */
    private void loadFBInterstitialAd() {
        interstitialAdFB = new InterstitialAd(ChooseMemberActivity.this, getResources().getString(R.string.fb_interstitial));
        // Set listeners for the Interstitial Ad
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("abc", "abc" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        interstitialAdFB.loadAd();
    }

    /**
     * Shows the ad only when the latest load has finished; otherwise it does nothing and does not
     * retry.
     */
    private void showFBInterstitial() {
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    /**
     * Only the write-storage permission decides whether to ask. When it is missing, the whole
     * PERMISSIONS_STORAGE array, including camera, is requested with request code 1. When write
     * storage is already granted, nothing is requested, even if the camera permission is missing.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 1);
        }
    }

    /**
     * Returns the file size in whole mebibytes, rounded down by integer division. Example:
     * 10,485,759 bytes gives 9 and is accepted, while 10,485,760 bytes gives 10 and fails the
     * callers' test of 10 or more. A missing file has length 0 and gives 0. The callers pass
     * Uri.parse of a plain path, whose getPath is that same path.
     */
    public long calculateFileSize(Uri uri) {
        File file = new File(uri.getPath());
        long file_size = file.length() / 1024 / 1024;
        return file_size;
    }

    /**
     * Empties memoryCache; onStart calls this each time the activity becomes visible.
     */
    public void clearCache() {
        memoryCache.clear();
    }

    /**
     * Picks an integer divisor from the shorter side: above 5500 it uses 9, above 4500 it uses 7,
     * above 3500 it uses 5, above 2500 it uses 3, above 1500 it uses 2, and otherwise it keeps the
     * size. Both sides are divided with integer division. Example: 4000x3000 has shorter side
     * 3000, falls in the above-2500 band and becomes 1333x1000. Example: 6000x8000 has shorter
     * side 6000 and becomes 666x888. A shorter side of exactly 1500 keeps the full size.
     */
    public Bitmap compressBitmap(Bitmap bitmap) {
        int width, height;

        // width first holds the shorter side, used only to choose the band, and is then reused for
        // the new width.
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            width = bitmap.getHeight();
        } else {
            width = bitmap.getWidth();
        }

        if (width > 5500) {

            width = bitmap.getWidth() / 9;
            height = bitmap.getHeight() / 9;

            bitmap = BITMAP_RESIZER(bitmap, width, height);

        } else if (width > 4500) {

            width = bitmap.getWidth() / 7;
            height = bitmap.getHeight() / 7;

            bitmap = BITMAP_RESIZER(bitmap, width, height);

        } else if (width > 3500) {

            width = bitmap.getWidth() / 5;
            height = bitmap.getHeight() / 5;

            bitmap = BITMAP_RESIZER(bitmap, width, height);

        } else if (width > 2500) {

            width = bitmap.getWidth() / 3;
            height = bitmap.getHeight() / 3;

            bitmap = BITMAP_RESIZER(bitmap, width, height);

        } else if (width > 1500) {

            width = bitmap.getWidth() / 2;
            height = bitmap.getHeight() / 2;

            bitmap = BITMAP_RESIZER(bitmap, width, height);


        } else {
            // Even at the same size the bitmap still goes through BITMAP_RESIZER, so the caller
            // always gets a new ARGB_8888 bitmap.
            width = bitmap.getWidth();
            height = bitmap.getHeight();

            bitmap = BITMAP_RESIZER(bitmap, width, height);

        }


        return bitmap;

    }

    /**
     * Draws the source into a new ARGB_8888 bitmap of the requested size. The source is placed so
     * that its centre sits on the target's centre, and the canvas matrix then scales about that
     * centre, so the source edges land on the target edges. Example, 4000x3000 to 1333x1000:
     * ratioX is about 0.33325, the centre is (666.5, 500), and the draw origin is (-1333.5,
     * -1000). The left edge maps to 666.5 - 2000*0.33325, which is about 0.
     */
    private Bitmap BITMAP_RESIZER(Bitmap bitmap, int newWidth, int newHeight) {
        Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        float ratioX = newWidth / (float) bitmap.getWidth();
        float ratioY = newHeight / (float) bitmap.getHeight();
        float middleX = newWidth / 2.0f;
        float middleY = newHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // FILTER_BITMAP_FLAG turns on bilinear filtering, which smooths the result when shrinking
        // by factors such as 9.
        canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        return scaledBitmap;

    }

    /**
     * Dispatches on the request code. Camera codes 11 to 27 map to slots 1 to 17 and sit inside
     * the RESULT_OK block. Gallery codes 1 to 10 map to slots 1 to 10 and 121 to 127 to slots 11
     * to 17, and each also needs RESULT_OK and a non-null Intent. A cancelled result leaves both
     * the path and the view untouched. Accepted images are decoded, downsized, passed through the
     * thumbnail effect and shown in the slot's view.
     */
    @Override
    @SuppressLint("WrongConstant")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The camera branches do not test data: the capture was started with EXTRA_OUTPUT, so the
        // image is read from the named file, and the returned Intent may be null.
        if (resultCode == RESULT_OK) {

            // Slot 1 camera result. The external storage root is listed and the file is matched by
            // its exact name, which must equal the name CameraSlotListener was given for code 11.
            if (requestCode == 11) {
                File imageFile1 = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp.jpg")) {
                        imageFile1 = temp;
                        break;
                    }

                }
                // The path is stored before the size test, so the rejection branch below has to
                // reset it.
                imagePath = imageFile1.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath);

                // A file of 10 MiB or more is refused here, before any decoding.
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    // A rejected file leaves the slot's path null. The cancel handler then treats
                    // the slot as having no image and startHomeActivity() sends no key for it, while the view
                    // keeps whatever it showed before.
                    imagePath = null;
                } else {


                    // The whole image is decoded at full resolution with default options; it is
                    // downsized only after rotation.
                    currentBitmap = BitmapFactory.decodeFile(imageFile1.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    // Rotating by the EXIF degrees before compressBitmap means the bands are
                    // chosen from the upright image's shorter side.
                    matrix.postRotate(getImageOrientation(imageFile1.getAbsolutePath()));

                    // createBitmap with a matrix returns the rotated copy; with filter set to true
                    // the rotation is resampled smoothly.
                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    // The thumbnail effect runs last, on the already downsized bitmap, and its
                    // result is what the slot shows.
                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    // The slot shows the new thumbnail, its background resource is cleared, and
                    // the overlay is hidden, which leaves only the photo visible.
                    imageView1.setImageBitmap(currentBitmap);
                    imageView1.setBackgroundResource(0);
                    imageView1a.setVisibility(View.GONE);


                }
            }
            // Slot 2 camera result: temp1.jpg becomes imagePath2 and imageView2, following the
            // same steps as slot 1.
            if (requestCode == 12) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp1.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath2 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath2);

                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath2 = null;
                } else {

                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());

                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);

                    imageView2.setImageBitmap(currentBitmap);
                    imageView2.setBackgroundResource(0);
                    imageView2a.setVisibility(View.GONE);
                }
            }
            // Slot 3 camera result: temp2.jpg becomes imagePath3 and imageView3.
            if (requestCode == 13) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp2.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath3 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath3);

                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath3 = null;
                } else {

                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());

                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);

                    imageView3.setImageBitmap(currentBitmap);
                    imageView3.setBackgroundResource(0);
                    imageView3a.setVisibility(View.GONE);
                }
            }

            // Slot 4 camera result: temp3.jpg becomes imagePath4 and imageView4.
            if (requestCode == 14) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp3.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath4 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath4);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath4 = null;

                } else {

                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView4.setImageBitmap(currentBitmap);
                    imageView4.setBackgroundResource(0);
                    imageView4a.setVisibility(View.GONE);
                }
            }

            // Slot 5 camera result: temp4.jpg becomes imagePath5 and imageView5.
            if (requestCode == 15) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp4.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath5 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath5);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath5 = null;
                } else {

                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);
                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView5.setImageBitmap(currentBitmap);
                    imageView5.setBackgroundResource(0);
                    imageView5a.setVisibility(View.GONE);
                }
            }

            // Slot 6 camera result: temp5.jpg becomes imagePath6 and imageView6.
            if (requestCode == 16) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp5.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath6 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath6);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath6 = null;
                } else {
                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());

                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView6.setImageBitmap(currentBitmap);
                    imageView6.setBackgroundResource(0);
                    imageView6a.setVisibility(View.GONE);
                }
            }

            // Slot 7 camera result: temp6.jpg becomes imagePath7 and imageView7.
            if (requestCode == 17) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp6.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath7 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath7);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath7 = null;
                } else {

                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView7.setImageBitmap(currentBitmap);
                    imageView7.setBackgroundResource(0);
                    imageView7a.setVisibility(View.GONE);
                }
            }

            // Slot 8 camera result: temp7.jpg becomes imagePath8 and imageView8.
            if (requestCode == 18) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp7.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath8 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath8);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath8 = null;
                } else {
                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());

                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView8.setImageBitmap(currentBitmap);
                    imageView8.setBackgroundResource(0);
                    imageView8a.setVisibility(View.GONE);
                }
            }

            // Slot 9 camera result: temp8.jpg becomes imagePath9, the path that
            // ChooseMembersListener requires before it reveals the groups.
            if (requestCode == 19) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp8.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath9 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath9);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath9 = null;
                } else {

                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView9.setImageBitmap(currentBitmap);
                    imageView9.setBackgroundResource(0);
                    imageView9a.setVisibility(View.GONE);
                }
            }

            // Slot 10 camera result: temp9.jpg becomes imagePath10 and imageView10.
            if (requestCode == 20) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp9.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath10 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath10);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath10 = null;
                } else {


                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);


                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView10.setImageBitmap(currentBitmap);
                    imageView10.setBackgroundResource(0);
                    imageView10a.setVisibility(View.GONE);
                }
            }

            // Slot 11 camera result: temp10.jpg becomes imagePath11. Its gallery counterpart uses
            // code 121, because 11 to 27 are taken by the camera.
            if (requestCode == 21) {

                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp10.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath11 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath11);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath11 = null;
                } else {
                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);


                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView11.setImageBitmap(currentBitmap);
                    imageView11.setBackgroundResource(0);
                    imageView11a.setVisibility(View.GONE);
                }
            }

            // Slot 12 camera result: temp11.jpg becomes imagePath12 and imageView12.
            if (requestCode == 22) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp11.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath12 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath12);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath12 = null;
                } else {
                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView12.setImageBitmap(currentBitmap);
                    imageView12.setBackgroundResource(0);
                    imageView12a.setVisibility(View.GONE);
                }
            }

            // Slot 13 camera result: temp12.jpg becomes imagePath13 and imageView13.
            if (requestCode == 23) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp12.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath13 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath13);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath13 = null;
                } else {

                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView13.setImageBitmap(currentBitmap);
                    imageView13.setBackgroundResource(0);
                    imageView13a.setVisibility(View.GONE);
                }
            }

            // Slot 14 camera result: temp13.jpg becomes imagePath14 and imageView14.
            if (requestCode == 24) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp13.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath14 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath14);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath14 = null;
                } else {
                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView14.setImageBitmap(currentBitmap);
                    imageView14.setBackgroundResource(0);
                    imageView14a.setVisibility(View.GONE);
                }
            }

            // Slot 15 camera result: temp14.jpg becomes imagePath15 and imageView15.
            if (requestCode == 25) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp14.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath15 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath15);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath15 = null;
                } else {

                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);


                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);

                    imageView15.setImageBitmap(currentBitmap);
                    imageView15.setBackgroundResource(0);
                    imageView15a.setVisibility(View.GONE);
                }
            }

            // Slot 16 camera result: temp15.jpg becomes imagePath16 and imageView16.
            if (requestCode == 26) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp15.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath16 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath16);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath16 = null;
                } else {

                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView16.setImageBitmap(currentBitmap);
                    imageView16a.setVisibility(View.GONE);
                    imageView16.setBackgroundResource(0);

                }
            }
            // Slot 17 camera result: temp16.jpg becomes imagePath17 and imageView17.
            if (requestCode == 27) {
                File imageFile = null;
                File dir = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : dir.listFiles()) {
                    if (temp.getName().equals("temp16.jpg")) {
                        imageFile = temp;
                        break;
                    }

                }
                imagePath17 = imageFile.getAbsolutePath();
                Uri mImageUri = Uri.parse(imagePath17);
                if (calculateFileSize(mImageUri) >= 10) {
                    Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                    imagePath17 = null;
                } else {

                    currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());


                    Matrix matrix = new Matrix();

                    matrix.postRotate(getImageOrientation(imageFile.getAbsolutePath()));

                    currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);

                    currentBitmap = compressBitmap(currentBitmap);

                    currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                    imageView17.setImageBitmap(currentBitmap);
                    imageView17a.setVisibility(View.GONE);
                    imageView17.setBackgroundResource(0);
                }
            }

        }
        // Slot 1 gallery result. The picked content URI is queried for the MediaStore DATA column
        // to get a filesystem path, which is then size-checked and decoded. Unlike the camera
        // branches, gallery picks are not rotated by their EXIF tag.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor1 = getContentResolver().query(data.getData(), filePathColumn, null, null, null);


            // The query is expected to return one row for the picked item, and the path is read
            // from that first row.
            cursor1.moveToFirst();

            int columnIndex = cursor1.getColumnIndex(filePathColumn[0]);
            imagePath = cursor1.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath = null;
            } else {
                // The file is decoded at full size from the path and only then downsized by
                // compressBitmap.
                currentBitmap = BitmapFactory.decodeFile(imagePath);
                currentBitmap = compressBitmap(currentBitmap);
                // The overlay is hidden and the slot view forced visible, in case a group or
                // member toggle hid it meanwhile.
                imageView1a.setVisibility(View.GONE);
                imageView1.setVisibility(View.VISIBLE);
                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView1.setImageBitmap(currentBitmap);
                imageView1.setBackgroundResource(0);
            }
            // The cursor is closed whether the file was accepted or rejected.
            cursor1.close();
        }
        if (requestCode == 2 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // From slot 2 on, the branches store the query result in the shared cursor field
            // rather than a local.
            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);


            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath2 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath2);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath2 = null;
            } else {
                currentBitmap = BitmapFactory.decodeFile(imagePath2);

                // Slot 2 displays the bitmap returned by
                // ImageUtils.getInstance().getCompressedBitmap, replacing the decodeFile result,
                // and compressBitmap then applies its own divisor on top of it.
                currentBitmap = ImageUtils.getInstance().getCompressedBitmap(imagePath2);
                currentBitmap = compressBitmap(currentBitmap);
                imageView2a.setVisibility(View.GONE);
                imageView2.setVisibility(View.VISIBLE);


                currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                imageView2.setImageBitmap(currentBitmap);
                imageView2.setBackgroundResource(0);
            }
            cursor.close();
        }
        // Slot 3 gallery result; it writes imagePath3 and imageView3.
        if (requestCode == 3 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);


            cursor.moveToFirst();

            final int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath3 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath3);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath3 = null;
            } else {


                currentBitmap = BitmapFactory.decodeFile(imagePath3);

                currentBitmap = compressBitmap(currentBitmap);

                imageView3a.setVisibility(View.GONE);
                imageView3.setVisibility(View.VISIBLE);
                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView3.setImageBitmap(currentBitmap);
                imageView3.setBackgroundResource(0);
            }
            cursor.close();
        }


        // Slot 4 gallery result; it writes imagePath4 and imageView4.
        if (requestCode == 4 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);


            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath4 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath4);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath4 = null;
            } else {
                currentBitmap = BitmapFactory.decodeFile(imagePath4);

                currentBitmap = compressBitmap(currentBitmap);

                imageView4a.setVisibility(View.GONE);
                imageView4.setVisibility(View.VISIBLE);
                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView4.setImageBitmap(currentBitmap);
                imageView4.setBackgroundResource(0);
            }
            cursor.close();
        }
        // Slot 5 gallery result; it writes imagePath5 and imageView5.
        if (requestCode == 5 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);


            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath5 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath5);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath5 = null;
            } else {
                currentBitmap = BitmapFactory.decodeFile(imagePath5);

                imageView5a.setVisibility(View.GONE);
                imageView5.setVisibility(View.VISIBLE);
                currentBitmap = compressBitmap(currentBitmap);
                currentBitmap = effects.bitmapforThumbnails(currentBitmap);

                imageView5.setImageBitmap(currentBitmap);
                imageView5.setBackgroundResource(0);
            }
            cursor.close();
        }


        if (requestCode == 6 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);


            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath6 = cursor.getString(columnIndex);
            // Slot 6 decodes the file before the size test, so currentBitmap holds the full decode
            // even when the file is then rejected and the view left as it was.
            currentBitmap = BitmapFactory.decodeFile(imagePath6);

            Uri mImageUri = Uri.parse(imagePath6);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath6 = null;
            } else {
                imageView6.setVisibility(View.VISIBLE);
                imageView6a.setVisibility(View.GONE);

                currentBitmap = compressBitmap(currentBitmap);

                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView6.setImageBitmap(currentBitmap);
                imageView6.setBackgroundResource(0);
            }
            cursor.close();

        }
        // Slot 7 gallery result; it writes imagePath7 and imageView7.
        if (requestCode == 7 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);


            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath7 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath7);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath7 = null;
            } else {
                currentBitmap = BitmapFactory.decodeFile(imagePath7);

                imageView7.setVisibility(View.VISIBLE);
                imageView7a.setVisibility(View.GONE);

                currentBitmap = compressBitmap(currentBitmap);

                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView7.setImageBitmap(currentBitmap);
                imageView7.setBackgroundResource(0);

            }
            cursor.close();
        }


        if (requestCode == 8 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);


            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

            imagePath8 = cursor.getString(columnIndex);
            // Like slot 6, slot 8 decodes before the size test, so a rejected file still replaces
            // currentBitmap.
            currentBitmap = BitmapFactory.decodeFile(imagePath8);
            Uri mImageUri = Uri.parse(imagePath8);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();

                imagePath8 = null;
            } else {
                imageView8a.setVisibility(View.GONE);
                currentBitmap = compressBitmap(currentBitmap);
                imageView8.setVisibility(View.VISIBLE);


                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView8.setImageBitmap(currentBitmap);
                imageView8.setBackgroundResource(0);

            }
            cursor.close();
        }

        // Slot 9 gallery result. Its path unlocks ChooseMembersListener, and onDestroy clears it
        // again.
        if (requestCode == 9 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);


            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath9 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath9);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath9 = null;
            } else {
                imageView9a.setVisibility(View.GONE);

                currentBitmap = BitmapFactory.decodeFile(imagePath9);

                currentBitmap = compressBitmap(currentBitmap);

                imageView9.setVisibility(View.VISIBLE);
                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView9.setImageBitmap(currentBitmap);
                imageView9.setBackgroundResource(0);

            }
            cursor.close();
        }

        // Slot 10 gallery result; code 10 is the last gallery code below the camera range.
        if (requestCode == 10 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath10 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath10);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath10 = null;
            } else {


                currentBitmap = BitmapFactory.decodeFile(imagePath10);
                currentBitmap = compressBitmap(currentBitmap);
                imageView10.setVisibility(View.VISIBLE);
                currentBitmap = effects.bitmapforThumbnails(currentBitmap);


                imageView10.setImageBitmap(currentBitmap);
                imageView10a.setVisibility(View.GONE);
                imageView10.setVisibility(View.VISIBLE);
                imageView10.setBackgroundResource(0);

            }
            cursor.close();
        }
        // Slot 11 gallery result. Codes 121 to 127 cover slots 11 to 17, because 11 to 27 are
        // already the camera codes.
        if (requestCode == 121 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath11 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath11);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath11 = null;
            } else {


                // The decoded bitmap reaches bitmapforThumbnails directly, without compressBitmap,
                // so slot 11 feeds the full-size image to the thumbnail step.
                currentBitmap = BitmapFactory.decodeFile(imagePath11);
                imageView11.setVisibility(View.VISIBLE);

                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView11a.setVisibility(View.GONE);
                imageView11.setImageBitmap(currentBitmap);
                imageView11.setVisibility(View.VISIBLE);
                imageView11.setBackgroundResource(0);

            }

            cursor.close();
        }

        // Slot 12 gallery result; it writes imagePath12 and imageView12.
        if (requestCode == 122 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath12 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath12);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath12 = null;
            } else {

                currentBitmap = BitmapFactory.decodeFile(imagePath12);
                currentBitmap = compressBitmap(currentBitmap);
                imageView12.setVisibility(View.VISIBLE);
                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView12.setImageBitmap(currentBitmap);
                imageView12a.setVisibility(View.GONE);
                imageView12.setBackgroundResource(0);
            }
            cursor.close();
        }

        // Slot 13 gallery result, the spouse slot that check4 shows; it writes imagePath13.
        if (requestCode == 123 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath13 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath13);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath13 = null;
            } else {

                currentBitmap = BitmapFactory.decodeFile(imagePath13);
                currentBitmap = compressBitmap(currentBitmap);
                imageView13.setVisibility(View.VISIBLE);
                imageView13a.setVisibility(View.GONE);
                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView13.setImageBitmap(currentBitmap);
                imageView13.setBackgroundResource(0);

            }
            cursor.close();
        }
        // Slot 14 gallery result, the first child slot; it writes imagePath14.
        if (requestCode == 124 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);


            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath14 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath14);

            calculateFileSize(mImageUri);

            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath14 = null;
            } else {
                currentBitmap = BitmapFactory.decodeFile(imagePath14);
                currentBitmap = compressBitmap(currentBitmap);
                imageView14.setVisibility(View.VISIBLE);
                imageView14a.setVisibility(View.GONE);
                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView14.setImageBitmap(currentBitmap);
                imageView14.setBackgroundResource(0);
            }
            cursor.close();

        }
        // Slot 15 gallery result; it writes imagePath15 and imageView15.
        if (requestCode == 125 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath15 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath15);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath15 = null;
            } else {


                currentBitmap = BitmapFactory.decodeFile(imagePath15);
                currentBitmap = compressBitmap(currentBitmap);
                imageView15.setVisibility(View.VISIBLE);
                imageView15a.setVisibility(View.GONE);
                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView15.setImageBitmap(currentBitmap);
                imageView15.setBackgroundResource(0);
            }
            cursor.close();

        }
        // Slot 16 gallery result; it writes imagePath16 and imageView16.
        if (requestCode == 126 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath16 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath16);
            calculateFileSize(mImageUri);
            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath16 = null;
            } else {


                currentBitmap = BitmapFactory.decodeFile(imagePath16);
                currentBitmap = compressBitmap(currentBitmap);
                imageView16a.setVisibility(View.GONE);
                imageView16.setVisibility(View.VISIBLE);
                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView16.setImageBitmap(currentBitmap);
                imageView16.setBackgroundResource(0);
            }
            cursor.close();
        }

        // Slot 17 gallery result, the pet slot that check6 shows; it writes imagePath17.
        if (requestCode == 127 && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath17 = cursor.getString(columnIndex);
            Uri mImageUri = Uri.parse(imagePath17);

            calculateFileSize(mImageUri);

            if (calculateFileSize(mImageUri) >= 10) {
                Toast.makeText(this, "Picture Size is Too Big", Toast.LENGTH_SHORT).show();
                imagePath17 = null;
            } else {


                currentBitmap = BitmapFactory.decodeFile(imagePath17);
                currentBitmap = compressBitmap(currentBitmap);
                imageView17.setVisibility(View.VISIBLE);
                imageView17a.setVisibility(View.GONE);
                currentBitmap = effects.bitmapforThumbnails(currentBitmap);
                imageView17.setImageBitmap(currentBitmap);
                imageView17.setBackgroundResource(0);
            }
            cursor.close();

        }

    }

    /**
     * Back opens MainsplshActivity and finishes this activity instead of returning to whatever was
     * below it. The back image view in the layout also routes here.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), MainsplshActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Binds every view, hides the member rows and wires all listeners. Each handler and every
     * result branch depends on these bindings and on effects, so nothing here may be moved out of
     * onCreate.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_member);

        // Permissions are requested at startup, before any gallery or camera request can be made.
        verifyStoragePermissions(ChooseMemberActivity.this);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Reads the boolean "check" from the private "payment" preferences, defaulting to true
        // when it is absent.
        preferences = getSharedPreferences("payment", 0);
        hasCheckPref = preferences.getBoolean("check", true);


        new MemoryCache();


        // The AllEffects instance is built with this activity and used by every result branch.
        effects = new AllEffects(ChooseMemberActivity.this);


        // The box ids tie check1 to check6 and check15 to the groups, and check7 to check14 to
        // single members.
        check1 = findViewById(R.id.Grandparentcheckbox);
        check2 = findViewById(R.id.parentscheckbox);
        check3 = findViewById(R.id.youcheckbox);
        check4 = findViewById(R.id.marriedcheckbox);
        check5 = findViewById(R.id.childrencheckbox);
        check6 = findViewById(R.id.petcheckbox);
        check7 = findViewById(R.id.grandfatherchekbox);
        check8 = findViewById(R.id.grandmothercheckbox);
        check9 = findViewById(R.id.fathercheckbox);
        check10 = findViewById(R.id.mothercheckbox);
        check11 = findViewById(R.id.uncleonecheckbox);
        check12 = findViewById(R.id.auntonecheckbox);
        check13 = findViewById(R.id.uncletwocheckbox);
        check14 = findViewById(R.id.aunttwocheckbox);
        check15 = findViewById(R.id.addparentsibling);


        // The containers that the group and radio listeners toggle; linear3 and linear4 hold the
        // first and second parent-sibling pairs.
        linear1 = findViewById(R.id.grandparentslinear);
        linear2 = findViewById(R.id.parentlinear);
        linear3 = findViewById(R.id.siblinglinear);
        linear4 = findViewById(R.id.siblinglinear2);
        linear6 = findViewById(R.id.yoursibling1);
        linear7 = findViewById(R.id.yoursibling2);
        linear8 = findViewById(R.id.yoursibling3);
        linear9 = findViewById(R.id.husbandwifelinear);
        linear10 = findViewById(R.id.children1);
        linear11 = findViewById(R.id.children2);
        linear12 = findViewById(R.id.children3);
        linear13 = findViewById(R.id.petlinear);
        childrenlinear = findViewById(R.id.childrenlinear);
        linearone = findViewById(R.id.linearone);
        lineartwo = findViewById(R.id.lineartwo);
        linearthree = findViewById(R.id.linearthree);
        linearfour = findViewById(R.id.linearfour);
        linearfive = findViewById(R.id.linearfive);
        linearsix = findViewById(R.id.linearsix);


        linearLayout1 = findViewById(R.id.one);
        linearLayout2 = findViewById(R.id.two);
        linearLayout3 = findViewById(R.id.three);
        linearLayout4 = findViewById(R.id.four);
        linearLayout5 = findViewById(R.id.five);
        linearLayout6 = findViewById(R.id.six);
        linearLayout7 = findViewById(R.id.seven);
        linearLayout8 = findViewById(R.id.eight);
        linearLayout9 = findViewById(R.id.nine);
        linearLayout10 = findViewById(R.id.ten);
        linearLayout11 = findViewById(R.id.eleven);
        linearLayout12 = findViewById(R.id.twelve);
        linearLayout13 = findViewById(R.id.thirteen);
        linearLayout14 = findViewById(R.id.fourteen);
        linearLayout15 = findViewById(R.id.fifteen);
        linearLayout16 = findViewById(R.id.sixteen);
        linearLayout17 = findViewById(R.id.seventeen);
        linearLayout18 = findViewById(R.id.eighteen);
        linearLayout19 = findViewById(R.id.nineteen);
        linearLayout20 = findViewById(R.id.twenty);
        linearLayout21 = findViewById(R.id.twentyone);
        linearLayout22 = findViewById(R.id.twentytwo);
        linearLayout23 = findViewById(R.id.twentythree);
        linearLayout24 = findViewById(R.id.twentyfour);
        linearLayout25 = findViewById(R.id.twentyfive);
        linearLayout26 = findViewById(R.id.twentysix);
        linearLayout27 = findViewById(R.id.twentyseven);
        linearLayout28 = findViewById(R.id.twentyeight);
        linearLayout29 = findViewById(R.id.twentynine);
        linearLayout30 = findViewById(R.id.thirty);
        linearLayout31 = findViewById(R.id.thirtyone);
        linearLayout32 = findViewById(R.id.thirtytwo);

        // Every row is hidden except linearLayout17, so the slot 9 name row starts visible, and
        // ChooseMembersListener requires its name while it stays visible.
        linearLayout1.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.GONE);
        linearLayout3.setVisibility(View.GONE);
        linearLayout4.setVisibility(View.GONE);
        linearLayout5.setVisibility(View.GONE);
        linearLayout6.setVisibility(View.GONE);
        linearLayout7.setVisibility(View.GONE);
        linearLayout8.setVisibility(View.GONE);
        linearLayout9.setVisibility(View.GONE);
        linearLayout10.setVisibility(View.GONE);
        linearLayout11.setVisibility(View.GONE);
        linearLayout12.setVisibility(View.GONE);
        linearLayout13.setVisibility(View.GONE);
        linearLayout14.setVisibility(View.GONE);
        linearLayout15.setVisibility(View.GONE);
        linearLayout16.setVisibility(View.GONE);
        linearLayout18.setVisibility(View.GONE);
        linearLayout19.setVisibility(View.GONE);
        linearLayout20.setVisibility(View.GONE);
        linearLayout21.setVisibility(View.GONE);
        linearLayout22.setVisibility(View.GONE);
        linearLayout23.setVisibility(View.GONE);
        linearLayout24.setVisibility(View.GONE);
        linearLayout25.setVisibility(View.GONE);
        linearLayout26.setVisibility(View.GONE);
        linearLayout27.setVisibility(View.GONE);
        linearLayout28.setVisibility(View.GONE);
        linearLayout29.setVisibility(View.GONE);
        linearLayout30.setVisibility(View.GONE);
        linearLayout31.setVisibility(View.GONE);
        linearLayout32.setVisibility(View.GONE);


        editText1 = findViewById(R.id.grandfathername);
        editText2 = findViewById(R.id.grandmothername);
        editText3 = findViewById(R.id.fathername);
        editText4 = findViewById(R.id.mothername);
        editText5 = findViewById(R.id.uncleonename);
        editText6 = findViewById(R.id.auntonename);
        editText7 = findViewById(R.id.uncletwoname);
        editText8 = findViewById(R.id.aunt2name);
        editText9 = findViewById(R.id.yourname);
        editText10 = findViewById(R.id.yoursiblingonename);
        editText11 = findViewById(R.id.yoursiblingtwoname);
        editText12 = findViewById(R.id.yoursiblingthreename);
        editText13 = findViewById(R.id.husbandwifename);
        editText14 = findViewById(R.id.children1name);
        editText15 = findViewById(R.id.children2name);
        editText16 = findViewById(R.id.children3name);
        editText17 = findViewById(R.id.petname);
        // There is no edt9: the relation fields jump from edt8 to edt10, and startHomeActivity() shifts their
        // keys to match.
        edt1 = findViewById(R.id.grandfatherrelation);
        edt2 = findViewById(R.id.grandmotherrelation);
        edt3 = findViewById(R.id.fatherrelation);
        edt4 = findViewById(R.id.motherrelation);
        edt5 = findViewById(R.id.uncleonerelation);
        edt6 = findViewById(R.id.auntonerelation);
        edt7 = findViewById(R.id.uncletworelation);
        edt8 = findViewById(R.id.aunttworelation);
        edt10 = findViewById(R.id.yoursiblingonerelation);
        edt11 = findViewById(R.id.yoursiblingtworelation);
        edt12 = findViewById(R.id.yoursiblingthreerelation);
        edt13 = findViewById(R.id.husbandwiferelation);
        edt14 = findViewById(R.id.children1relation);
        edt15 = findViewById(R.id.children2relation);
        edt16 = findViewById(R.id.children3relation);
        // Each photo view is bound with its overlay; the pairing here is what onActivityResult
        // updates for slots 1 to 17.
        imageView1 = findViewById(R.id.grandfatherphoto);
        imageView1a = findViewById(R.id.imageplus1);
        imageView2 = findViewById(R.id.grandmotherphoto);
        imageView2a = findViewById(R.id.imageplus2);
        imageView3 = findViewById(R.id.fatherphoto);
        imageView3a = findViewById(R.id.imageplus3);
        imageView4 = findViewById(R.id.motherimage);
        imageView4a = findViewById(R.id.imageplus4);
        imageView5 = findViewById(R.id.uncleonephoto);
        imageView5a = findViewById(R.id.imageplus5);
        imageView6 = findViewById(R.id.auntonephoto);
        imageView6a = findViewById(R.id.imageplus6);
        imageView7 = findViewById(R.id.uncletwophoto);
        imageView7a = findViewById(R.id.imageplus7);
        imageView8 = findViewById(R.id.aunttwophoto);
        imageView8a = findViewById(R.id.imageplus8);
        imageView9 = findViewById(R.id.yourimage);
        imageView9a = findViewById(R.id.imageplus9);
        imageView10 = findViewById(R.id.yoursiblingonephoto);
        imageView10a = findViewById(R.id.imageplus10);
        imageView11 = findViewById(R.id.yoursiblingtwophoto);
        imageView11a = findViewById(R.id.imageplus11);
        imageView12 = findViewById(R.id.yoursiblingthreeimage);
        imageView12a = findViewById(R.id.imageplus12);
        imageView13 = findViewById(R.id.husbandwifeimage);
        imageView13a = findViewById(R.id.imageplus13);
        imageView14 = findViewById(R.id.children1photo);
        imageView14a = findViewById(R.id.imageplus14);
        imageView15 = findViewById(R.id.children2photo);
        imageView15a = findViewById(R.id.imageplus15);
        imageView16 = findViewById(R.id.children3photo);
        imageView16a = findViewById(R.id.imageplus16);
        imageView17 = findViewById(R.id.petimage);
        imageView17a = findViewById(R.id.imageplus17);
        // This button is the first step: it checks slot 9 and reveals the group sections.
        chooseMembersButton = findViewById(R.id.choosemembers);
        chooseMembersButton.setOnClickListener(new ChooseMembersListener());
        // Only radioButton1 and radioButton2 belong to radio1; radio2 holds radioButton4 to 6 and
        // radio3 holds radioButton7 to 9.
        radio1 = findViewById(R.id.parentsibling);
        radioButton1 = findViewById(R.id.rgparentsiblingone);
        radioButton2 = findViewById(R.id.rgparentsiblingtwo);
        radio2 = findViewById(R.id.yoursibling);
        radioButton4 = findViewById(R.id.yoursiblingone);
        radioButton5 = findViewById(R.id.yoursiblingtwo);
        radioButton6 = findViewById(R.id.yoursiblingthree);
        radio3 = findViewById(R.id.children);
        radioButton7 = findViewById(R.id.childrenone);
        radioButton8 = findViewById(R.id.childrentwo);
        radioButton9 = findViewById(R.id.childrenthree);

        // setRadioGroupListeners() only attaches empty change listeners; which rows are visible is decided by
        // the click listeners below.
        setRadioGroupListeners();


        // The ids crossa to crossee bind, in order, to closeButton1 to closeButton32, and each one
        // hides the linearLayout row with the same number.
        closeButton1 = findViewById(R.id.crossa);
        closeButton2 = findViewById(R.id.crossb);
        closeButton3 = findViewById(R.id.crossc);
        closeButton4 = findViewById(R.id.crossd);
        closeButton5 = findViewById(R.id.crosse);
        closeButton6 = findViewById(R.id.crossf);
        closeButton7 = findViewById(R.id.crossg);
        closeButton8 = findViewById(R.id.crossh);
        closeButton9 = findViewById(R.id.crossi);
        closeButton10 = findViewById(R.id.crossj);
        closeButton11 = findViewById(R.id.crossk);
        closeButton12 = findViewById(R.id.crossl);
        closeButton13 = findViewById(R.id.crossm);
        closeButton14 = findViewById(R.id.crossn);
        closeButton15 = findViewById(R.id.crosso);
        closeButton16 = findViewById(R.id.crossp);
        closeButton17 = findViewById(R.id.crossq);
        closeButton18 = findViewById(R.id.crossr);
        closeButton19 = findViewById(R.id.crosss);
        closeButton20 = findViewById(R.id.crosst);
        closeButton21 = findViewById(R.id.crossu);
        closeButton22 = findViewById(R.id.crossv);
        closeButton23 = findViewById(R.id.crossw);
        closeButton24 = findViewById(R.id.crossx);
        closeButton25 = findViewById(R.id.crossy);
        closeButton26 = findViewById(R.id.crossz);
        closeButton27 = findViewById(R.id.crossz1);
        closeButton28 = findViewById(R.id.crossaa);
        closeButton29 = findViewById(R.id.crossbb);
        closeButton30 = findViewById(R.id.crosscc);
        closeButton31 = findViewById(R.id.crossdd);
        closeButton32 = findViewById(R.id.crossee);

        // Closing a row hides it but keeps its text. startHomeActivity still sends that text,
        // while the cancel handler stops testing the field because the row is no longer VISIBLE.
        closeButton1.setOnClickListener(new CloseSlot1Listener());
        closeButton2.setOnClickListener(new CloseSlot2Listener());
        closeButton3.setOnClickListener(new CloseSlot3Listener());
        closeButton4.setOnClickListener(new CloseSlot4Listener());
        closeButton5.setOnClickListener(new CloseSlot5Listener());
        closeButton6.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout6.setVisibility(View.GONE);


            }
        });
        closeButton7.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout7.setVisibility(View.GONE);


            }
        });
        closeButton8.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout8.setVisibility(View.GONE);


            }
        });
        closeButton9.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout9.setVisibility(View.GONE);


            }
        });
        closeButton10.setOnClickListener(new OnClickListener() {

            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                linearLayout10.setVisibility(View.GONE);


            }
        });
        closeButton11.setOnClickListener(new OnClickListener() {

            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                linearLayout11.setVisibility(View.GONE);

            }
        });
        closeButton12.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout12.setVisibility(View.GONE);


            }
        });
        closeButton13.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout13.setVisibility(View.GONE);


            }
        });
        closeButton14.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                linearLayout14.setVisibility(View.GONE);


            }
        });
        closeButton15.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                linearLayout15.setVisibility(View.GONE);


            }
        });
        closeButton16.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                linearLayout16.setVisibility(View.GONE);


            }
        });
        closeButton17.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Hiding row 17 removes the slot 9 name requirement in ChooseMembersListener,
                // which tests editText9 only while this row is VISIBLE.
                linearLayout17.setVisibility(View.GONE);


            }
        });
        closeButton18.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout18.setVisibility(View.GONE);


            }
        });
        closeButton19.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout19.setVisibility(View.GONE);


            }
        });
        closeButton20.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout20.setVisibility(View.GONE);


            }
        });
        closeButton21.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout21.setVisibility(View.GONE);


            }
        });

        closeButton22.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout22.setVisibility(View.GONE);


            }
        });
        closeButton23.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout23.setVisibility(View.GONE);


            }
        });
        closeButton24.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout24.setVisibility(View.GONE);


            }
        });
        closeButton25.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout25.setVisibility(View.GONE);


            }
        });
        closeButton26.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout26.setVisibility(View.GONE);


            }
        });

        closeButton27.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout27.setVisibility(View.GONE);


            }
        });
        closeButton28.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout28.setVisibility(View.GONE);


            }
        });
        closeButton29.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout29.setVisibility(View.GONE);


            }
        });
        closeButton30.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout30.setVisibility(View.GONE);


            }
        });
        closeButton31.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                linearLayout31.setVisibility(View.GONE);


            }
        });
        closeButton32.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Hiding row 32 exempts the slot 17 name from the empty-field check.
                linearLayout32.setVisibility(View.GONE);


            }
        });
        // Bound here and made visible only by ChooseMembersListener.
        cancelButton = findViewById(R.id.btnCancel);

        image2 = findViewById(R.id.addyoursibling);


        // One parent-sibling pair: linear3 is shown and linear4 hidden. The rows inside keep their
        // member boxes and texts.
        radioButton1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (radioButton1.isChecked()) {
                    linear3.setVisibility(View.VISIBLE);
                    linear4.setVisibility(View.GONE);

                }
            }
        });
        // Two parent-sibling pairs: both containers are shown, and the cancel handler then tests
        // rows 9 to 16.
        radioButton2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (radioButton2.isChecked()) {
                    linear3.setVisibility(View.VISIBLE);
                    linear4.setVisibility(View.VISIBLE);


                }
            }
        });
        image2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });
        // One sibling: only linear6 is shown, and rows 18 and 19 are forced visible so the cancel
        // handler tests them.
        radioButton4.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (radioButton4.isChecked()) {

                    linear7.setVisibility(View.GONE);
                    linear8.setVisibility(View.GONE);
                    linear6.setVisibility(View.VISIBLE);

                    linearLayout18.setVisibility(View.VISIBLE);
                    linearLayout19.setVisibility(View.VISIBLE);
                    // Because currentBitmap is shared by all slots, this branch shows the overlay
                    // only while no image has been decoded since creation or the last onStop.
                    if (currentBitmap == null) {
                        imageView10.setVisibility(View.VISIBLE);
                        imageView10a.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Two siblings: linear6 and linear7 are shown, and rows 20 and 21 are made visible.
        radioButton5.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (radioButton5.isChecked()) {

                    linear6.setVisibility(View.VISIBLE);
                    linear7.setVisibility(View.VISIBLE);
                    linear8.setVisibility(View.GONE);

                    linearLayout20.setVisibility(View.VISIBLE);
                    linearLayout21.setVisibility(View.VISIBLE);
                    if (currentBitmap == null) {
                        imageView11.setVisibility(View.VISIBLE);
                        imageView11a.setVisibility(View.VISIBLE);
                    }


                }
            }
        });
        // Three siblings: all three containers are shown and rows 22 and 23 are made visible. Rows
        // 18 to 21 stay as check3 or earlier radio clicks left them.
        radioButton6.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (radioButton6.isChecked()) {

                    linear6.setVisibility(View.VISIBLE);
                    linear7.setVisibility(View.VISIBLE);
                    linear8.setVisibility(View.VISIBLE);
                    if (currentBitmap == null) {
                        imageView12.setVisibility(View.VISIBLE);
                        imageView12a.setVisibility(View.VISIBLE);
                        imageView10.setVisibility(View.VISIBLE);
                        imageView11.setVisibility(View.VISIBLE);
                    }
                    linearLayout22.setVisibility(View.VISIBLE);
                    linearLayout23.setVisibility(View.VISIBLE);


                }
            }
        });
        cancelButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {


                // The cancel button is the submit step. Its checks run in a fixed order and only
                // the first failure shows a toast: first a chosen member with no accepted image,
                // then an empty name or relation row that is visible, then a group with no members
                // chosen, then no group at all. Only when all of these pass does startHomeActivity() run. Image
                // rules: check1 with check7 or check8 needs imagePath or imagePath2. check2 with
                // check9 or check10 needs imagePath3 or imagePath4. check15 with check11 to
                // check14 needs imagePath5 to imagePath8. check3 with radioButton4, 5 or 6 needs
                // slot 10, slots 10 and 11, or slots 10 to 12. check4 needs slot 13. check5 with
                // radioButton7, 8 or 9 needs slot 14, slots 14 and 15, or slots 14 to 16. check6
                // needs slot 17. Slot 9 is not tested here, because ChooseMembersListener requires
                // it before it makes this button visible.
                if ((check1.isChecked() && check7.isChecked() && imagePath == null) || (check1.isChecked() && check8.isChecked() && imagePath2 == null) || (check2.isChecked() && check9.isChecked() && imagePath3 == null) || (check2.isChecked() && check10.isChecked() && imagePath4 == null) || (check15.isChecked() && check11.isChecked() && imagePath5 == null) || (check15.isChecked() && check12.isChecked() && imagePath6 == null) || (check15.isChecked() && check13.isChecked() && imagePath7 == null) || (check15.isChecked() && check14.isChecked() && imagePath8 == null) || (check3.isChecked() && radioButton4.isChecked() && imagePath10 == null) || (check3.isChecked() && radioButton5.isChecked() && imagePath11 == null) || (check3.isChecked() && radioButton6.isChecked() && imagePath12 == null) || (check4.isChecked() && imagePath13 == null) || (check5.isChecked() && radioButton7.isChecked() && imagePath14 == null) || (check5.isChecked() && radioButton8.isChecked() && imagePath15 == null) || (check5.isChecked() && radioButton9.isChecked() && imagePath16 == null) || check5.isChecked() && radioButton9.isChecked() && imagePath14 == null || check5.isChecked() && radioButton9.isChecked() && imagePath15 == null || check5.isChecked() && radioButton8.isChecked() && imagePath14 == null || check6.isChecked() && imagePath17 == null || check3.isChecked() && radioButton6.isChecked() && imagePath10 == null || check3.isChecked() && radioButton6.isChecked() && imagePath11 == null || check3.isChecked() && radioButton5.isChecked() && imagePath10 == null) {
                    // The handler stops at this message without starting HomeActivity, so the user
                    // can add the missing image and press again.
                    Toast.makeText(ChooseMemberActivity.this, "Please add the image", Toast.LENGTH_SHORT).show();
                } else if ((check1.isChecked() && linearLayout1.getVisibility() == View.VISIBLE && editText1.getText().toString().equals("")) || (check1.isChecked() && linearLayout2.getVisibility() == View.VISIBLE && edt1.getText().toString().equals("")) || (check1.isChecked() && linearLayout3.getVisibility() == View.VISIBLE && editText2.getText().toString().equals("")) || (check1.isChecked() && linearLayout4.getVisibility() == View.VISIBLE && edt2.getText().toString().equals("")) || (check2.isChecked() && linearLayout5.getVisibility() == View.VISIBLE && editText3.getText().toString().equals("")) || (check2.isChecked() && linearLayout6.getVisibility() == View.VISIBLE && edt3.getText().toString().equals("")) || (check2.isChecked() && linearLayout7.getVisibility() == View.VISIBLE && editText4.getText().toString().equals("")) || (check2.isChecked() && linearLayout8.getVisibility() == View.VISIBLE && edt4.getText().toString().equals("")) || (check15.isChecked() && radioButton1.isChecked() && linearLayout9.getVisibility() == View.VISIBLE && editText5.getText().toString().equals("")) || (check15.isChecked() && radioButton1.isChecked() && linearLayout10.getVisibility() == View.VISIBLE && edt5.getText().toString().equals("")) || (check15.isChecked() && radioButton1.isChecked() && linearLayout11.getVisibility() == View.VISIBLE && editText6.getText().toString().equals("")) || (check15.isChecked() && radioButton1.isChecked() && linearLayout12.getVisibility() == View.VISIBLE && edt6.getText().toString().equals("")) || (check15.isChecked() && radioButton2.isChecked() && linearLayout9.getVisibility() == View.VISIBLE && editText5.getText().toString().equals("")) || (check15.isChecked() && radioButton2.isChecked() && linearLayout10.getVisibility() == View.VISIBLE && edt5.getText().toString().equals("")) || (check15.isChecked() && radioButton2.isChecked() && linearLayout11.getVisibility() == View.VISIBLE && editText6.getText().toString().equals("")) || (check15.isChecked() && radioButton2.isChecked() && linearLayout12.getVisibility() == View.VISIBLE && edt6.getText().toString().equals("")) || (check15.isChecked() && radioButton2.isChecked() && linearLayout13.getVisibility() == View.VISIBLE && editText7.getText().toString().equals("")) || (check15.isChecked() && radioButton2.isChecked() && linearLayout14.getVisibility() == View.VISIBLE && edt7.getText().toString().equals("")) || (check15.isChecked() && radioButton2.isChecked() && linearLayout15.getVisibility() == View.VISIBLE && editText8.getText().toString().equals("")) || (check15.isChecked() && radioButton2.isChecked() && linearLayout16.getVisibility() == View.VISIBLE && edt8.getText().toString().equals("")) || (check3.isChecked() && radioButton4.isChecked() && linearLayout18.getVisibility() == View.VISIBLE && editText10.getText().toString().equals("")) || (check3.isChecked() && radioButton4.isChecked() && linearLayout19.getVisibility() == View.VISIBLE && edt10.getText().toString().equals("")) || (check3.isChecked() && radioButton5.isChecked() && linearLayout20.getVisibility() == View.VISIBLE && editText11.getText().toString().equals("")) || (check3.isChecked() && radioButton5.isChecked() && linearLayout21.getVisibility() == View.VISIBLE && edt11.getText().toString().equals("")) || (check3.isChecked() && radioButton6.isChecked() && linearLayout22.getVisibility() == View.VISIBLE && editText12.getText().toString().equals("")) || (check3.isChecked() && radioButton6.isChecked() && linearLayout23.getVisibility() == View.VISIBLE && edt12.getText().toString().equals("")) || (check3.isChecked() && radioButton6.isChecked() && linearLayout18.getVisibility() == View.VISIBLE && editText10.getText().toString().equals("")) || (check3.isChecked() && radioButton6.isChecked() && linearLayout19.getVisibility() == View.VISIBLE && edt10.getText().toString().equals("")) || (check3.isChecked() && radioButton6.isChecked() && linearLayout20.getVisibility() == View.VISIBLE && editText11.getText().toString().equals("")) || (check3.isChecked() && radioButton6.isChecked() && linearLayout21.getVisibility() == View.VISIBLE && edt11.getText().toString().equals("")) || (check3.isChecked() && radioButton5.isChecked() && linearLayout18.getVisibility() == View.VISIBLE && editText10.getText().toString().equals("")) || (check3.isChecked() && radioButton5.isChecked() && linearLayout19.getVisibility() == View.VISIBLE && edt10.getText().toString().equals("")) || (check4.isChecked() && linearLayout24.getVisibility() == View.VISIBLE && editText13.getText().toString().equals("")) || (check4.isChecked() && linearLayout25.getVisibility() == View.VISIBLE && edt13.getText().toString().equals("")) || (check5.isChecked() && radioButton7.isChecked() && linearLayout26.getVisibility() == View.VISIBLE && editText14.getText().toString().equals("")) || (check5.isChecked() && radioButton7.isChecked() && linearLayout27.getVisibility() == View.VISIBLE && edt14.getText().toString().equals("")) || (check5.isChecked() && radioButton8.isChecked() && linearLayout28.getVisibility() == View.VISIBLE && editText15.getText().toString().equals("")) || (check5.isChecked() && radioButton8.isChecked() && linearLayout29.getVisibility() == View.VISIBLE && edt15.getText().toString().equals("")) || (check5.isChecked() && radioButton9.isChecked() && linearLayout30.getVisibility() == View.VISIBLE && editText16.getText().toString().equals("")) || (check5.isChecked() && radioButton9.isChecked() && linearLayout31.getVisibility() == View.VISIBLE && edt16.getText().toString().equals("")) || (check5.isChecked() && radioButton9.isChecked() && linearLayout26.getVisibility() == View.VISIBLE && editText14.getText().toString().equals("")) || (check5.isChecked() && radioButton9.isChecked() && linearLayout27.getVisibility() == View.VISIBLE && edt14.getText().toString().equals("")) || (check5.isChecked() && radioButton9.isChecked() && linearLayout28.getVisibility() == View.VISIBLE && editText15.getText().toString().equals("")) || (check5.isChecked() && radioButton9.isChecked() && linearLayout29.getVisibility() == View.VISIBLE && edt15.getText().toString().equals("")) || (check5.isChecked() && radioButton8.isChecked() && linearLayout26.getVisibility() == View.VISIBLE && editText14.getText().toString().equals("")) || (check5.isChecked() && radioButton8.isChecked() && linearLayout27.getVisibility() == View.VISIBLE && edt14.getText().toString().equals("")) || (check6.isChecked() && linearLayout32.getVisibility() == View.VISIBLE && editText17.getText().toString().equals(""))) {
                    // A name or relation field counts as empty only while its row is VISIBLE, so a
                    // row hidden by its close button is exempt. The test is equals(""), so a
                    // single space passes here, although startHomeActivity() later drops a value of exactly "
                    // ". The radio choice widens the set: radioButton2 checks uncle and aunt rows
                    // 9 to 16 while radioButton1 checks only 9 to 12. radioButton6 also checks
                    // sibling rows 18 to 21, and radioButton9 also checks child rows 26 to 29.
                    Toast.makeText(ChooseMemberActivity.this, "Please fill the fields first", Toast.LENGTH_SHORT).show();
                } else if ((check1.isChecked() && !check7.isChecked() && !check8.isChecked()) || (check2.isChecked() && !check9.isChecked() && !check10.isChecked()) || (check15.isChecked() && radioButton1.isChecked() && !check11.isChecked() && !check12.isChecked()) || (check15.isChecked() && radioButton2.isChecked() && !check11.isChecked() && !check12.isChecked() && !check13.isChecked() && !check14.isChecked()) || (check3.isChecked() && radioButton4.isChecked() && imagePath10 == null) || (check3.isChecked() && radioButton5.isChecked() && imagePath11 == null) || (check3.isChecked() && radioButton6.isChecked() && imagePath12 == null) || (check4.isChecked() && imagePath13 == null) || (check5.isChecked() && radioButton7.isChecked() && imagePath14 == null) || (check5.isChecked() && radioButton8.isChecked() && imagePath15 == null) || (check5.isChecked() && radioButton9.isChecked() && imagePath16 == null) || (check6.isChecked() && imagePath17 == null)) {
                    // Reached only after the image and field checks pass. A group box checked with
                    // none of its member boxes fails here: check1 without check7 or check8, check2
                    // without check9 or check10, and check15 without check11 or check12 under
                    // radioButton1, or without any of check11 to check14 under radioButton2.
                    Toast.makeText(ChooseMemberActivity.this, "Please choose the members", Toast.LENGTH_SHORT).show();
                } else if (check1.isChecked() || check2.isChecked() || check3.isChecked() || check15.isChecked() || check4.isChecked() || check5.isChecked() || check6.isChecked()) {
                    // At least one of the seven group boxes must be checked. startHomeActivity() then carries
                    // every path and text that is set, whether or not its group is checked.
                    startHomeActivity();

                } else {

                    // Shown when none of the seven group boxes is checked.
                    Toast.makeText(ChooseMemberActivity.this, "Select atleast one member", Toast.LENGTH_SHORT).show();
                }

            }
        });
        check1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Checking the grandparents group resets it: both member boxes are unchecked,
                // their rows hidden, and their bitmaps and texts cleared. imagePath and imagePath2
                // keep their values, so an earlier pick still satisfies the image check and is
                // still sent by startHomeActivity(). Unchecking only hides linear1 and leaves the member boxes
                // as they were.
                if (check1.isChecked()) {
                    linear1.setVisibility(View.VISIBLE);
                    check7.setChecked(false);
                    check8.setChecked(false);
                    imageView1.setVisibility(View.GONE);
                    imageView1a.setVisibility(View.GONE);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    imageView2.setVisibility(View.GONE);
                    imageView2a.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    imageView1.setImageBitmap(null);
                    editText1.setText("");
                    edt1.setText("");
                    imageView2.setImageBitmap(null);
                    editText2.setText("");
                    edt2.setText("");

                } else {
                    linear1.setVisibility(View.GONE);
                }
            }
        });
        // Checking the grandfather box shows the view, the overlay and rows 1 and 2. Unchecking
        // hides them and clears the bitmap and texts but not imagePath, so an earlier pick still
        // satisfies the image check and is still sent.
        check7.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check7.isChecked()) {
                    imageView1a.setVisibility(View.VISIBLE);
                    imageView1.setVisibility(View.VISIBLE);
                    linearLayout1.setVisibility(View.VISIBLE);
                    linearLayout2.setVisibility(View.VISIBLE);

                } else {

                    imageView1.setVisibility(View.GONE);
                    imageView1a.setVisibility(View.GONE);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    imageView1.setImageBitmap(null);
                    editText1.setText("");
                    edt1.setText("");

                }
            }
        });
        // Same pattern as check7 for slot 2 and rows 3 and 4; imagePath2 is kept when the box is
        // unchecked.
        check8.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check8.isChecked()) {
                    imageView2a.setVisibility(View.VISIBLE);
                    imageView2.setVisibility(View.VISIBLE);
                    linearLayout3.setVisibility(View.VISIBLE);
                    linearLayout4.setVisibility(View.VISIBLE);

                } else {

                    imageView2.setVisibility(View.GONE);
                    imageView2a.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout4.setVisibility(View.GONE);
                    imageView2.setImageBitmap(null);
                    editText2.setText("");
                    edt2.setText("");
                }
            }
        });
        // Checking the parents group resets slots 3 and 4 in the same way check1 resets slots 1
        // and 2. imagePath3 and imagePath4 keep their values, and unchecking only hides linear2.
        check2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check2.isChecked()) {
                    linear2.setVisibility(View.VISIBLE);
                    check9.setChecked(false);
                    check10.setChecked(false);
                    imageView3.setVisibility(View.GONE);
                    imageView3a.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    imageView4.setVisibility(View.GONE);
                    imageView4a.setVisibility(View.GONE);
                    linearLayout7.setVisibility(View.GONE);
                    linearLayout8.setVisibility(View.GONE);
                    imageView3.setImageBitmap(null);
                    editText3.setText("");
                    edt3.setText("");
                    imageView4.setImageBitmap(null);
                    editText4.setText("");
                    edt4.setText("");
                } else {
                    linear2.setVisibility(View.GONE);
                }
            }
        });
        // Toggles slot 3 with rows 5 and 6; unchecking clears the view and texts but keeps
        // imagePath3.
        check9.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check9.isChecked()) {

                    imageView3a.setVisibility(View.VISIBLE);
                    imageView3.setVisibility(View.VISIBLE);
                    linearLayout5.setVisibility(View.VISIBLE);
                    linearLayout6.setVisibility(View.VISIBLE);
                } else {

                    imageView3.setVisibility(View.GONE);
                    imageView3a.setVisibility(View.GONE);
                    linearLayout5.setVisibility(View.GONE);
                    linearLayout6.setVisibility(View.GONE);
                    imageView3.setImageBitmap(null);
                    editText3.setText("");
                    edt3.setText("");

                }
            }
        });
        // Toggles slot 4 with rows 7 and 8; unchecking clears the view and texts but keeps
        // imagePath4.
        check10.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check10.isChecked()) {

                    imageView4a.setVisibility(View.VISIBLE);
                    imageView4.setVisibility(View.VISIBLE);
                    linearLayout7.setVisibility(View.VISIBLE);
                    linearLayout8.setVisibility(View.VISIBLE);
                } else {


                    imageView4.setVisibility(View.GONE);
                    imageView4a.setVisibility(View.GONE);
                    linearLayout7.setVisibility(View.GONE);
                    linearLayout8.setVisibility(View.GONE);
                    imageView4.setImageBitmap(null);
                    editText4.setText("");
                    edt4.setText("");
                }
            }
        });
        // Checking selects radioButton1 through setChecked, which does not fire radioButton1's
        // click listener. This handler therefore shows linear3 and hides linear4 itself, then
        // unchecks and clears all four parent-sibling slots 5 to 8. imagePath5 to imagePath8 keep
        // their values.
        check15.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check15.isChecked()) {
                    radio1.setVisibility(View.VISIBLE);
                    radioButton1.setChecked(true);
                    linear3.setVisibility(View.VISIBLE);
                    check11.setChecked(false);
                    check12.setChecked(false);
                    check13.setChecked(false);
                    check14.setChecked(false);
                    imageView5.setVisibility(View.GONE);
                    imageView5a.setVisibility(View.GONE);
                    imageView6.setVisibility(View.GONE);
                    imageView6a.setVisibility(View.GONE);
                    imageView7.setVisibility(View.GONE);
                    imageView7a.setVisibility(View.GONE);
                    imageView8.setVisibility(View.GONE);
                    imageView8a.setVisibility(View.GONE);
                    linearLayout9.setVisibility(View.GONE);
                    linearLayout10.setVisibility(View.GONE);
                    linearLayout11.setVisibility(View.GONE);
                    linearLayout12.setVisibility(View.GONE);
                    linearLayout13.setVisibility(View.GONE);
                    linearLayout14.setVisibility(View.GONE);
                    linearLayout15.setVisibility(View.GONE);
                    linearLayout16.setVisibility(View.GONE);
                    linear4.setVisibility(View.GONE);
                    imageView5.setImageBitmap(null);
                    editText5.setText("");
                    edt5.setText("");
                    imageView6.setImageBitmap(null);
                    editText6.setText("");
                    edt6.setText("");
                    imageView7.setImageBitmap(null);
                    editText7.setText("");
                    edt7.setText("");
                    imageView8.setImageBitmap(null);
                    editText8.setText("");
                    edt8.setText("");
                } else {
                    // Unchecking hides the radio group and both pair containers but leaves member
                    // boxes and texts as they were.
                    radio1.setVisibility(View.GONE);
                    linear3.setVisibility(View.GONE);
                    linear4.setVisibility(View.GONE);

                }
            }
        });
        // Checking selects radioButton4 programmatically, which fires no click listener, and
        // clears slots 10 to 12. It makes rows 18 to 23 and all three views and overlays visible,
        // but shows only the linear6 container. imagePath10 to imagePath12 keep their values.
        check3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (check3.isChecked()) {
                    radio2.setVisibility(View.VISIBLE);
                    radioButton4.setChecked(true);
                    linear6.setVisibility(View.VISIBLE);
                    linearLayout18.setVisibility(View.VISIBLE);
                    linearLayout19.setVisibility(View.VISIBLE);
                    linearLayout20.setVisibility(View.VISIBLE);
                    linearLayout21.setVisibility(View.VISIBLE);
                    linearLayout22.setVisibility(View.VISIBLE);
                    linearLayout23.setVisibility(View.VISIBLE);
                    imageView10.setVisibility(View.VISIBLE);
                    imageView11.setVisibility(View.VISIBLE);
                    imageView12.setVisibility(View.VISIBLE);
                    imageView10a.setVisibility(View.VISIBLE);
                    imageView11a.setVisibility(View.VISIBLE);
                    imageView12a.setVisibility(View.VISIBLE);
                    imageView10.setImageBitmap(null);
                    imageView11.setImageBitmap(null);
                    imageView12.setImageBitmap(null);
                    editText10.setText("");
                    edt10.setText("");
                    editText11.setText("");
                    edt11.setText("");
                    editText12.setText("");
                    edt12.setText("");
                } else {
                    // Unchecking hides the radio group and all three sibling containers; texts and
                    // paths stay.
                    radio2.setVisibility(View.GONE);
                    linear6.setVisibility(View.GONE);
                    linear7.setVisibility(View.GONE);
                    linear8.setVisibility(View.GONE);

                }
            }
        });
        // Checking selects radioButton7 programmatically and clears slots 14 to 16. It makes rows
        // 26 to 31 and the three views and overlays visible, but shows only linear10. imagePath14
        // to imagePath16 keep their values.
        check5.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check5.isChecked()) {
                    radio3.setVisibility(View.VISIBLE);
                    radioButton7.setChecked(true);
                    linear10.setVisibility(View.VISIBLE);
                    imageView14.setVisibility(View.VISIBLE);
                    imageView15.setVisibility(View.VISIBLE);
                    imageView16.setVisibility(View.VISIBLE);
                    imageView14a.setVisibility(View.VISIBLE);
                    imageView15a.setVisibility(View.VISIBLE);
                    imageView16a.setVisibility(View.VISIBLE);
                    linearLayout26.setVisibility(View.VISIBLE);
                    linearLayout27.setVisibility(View.VISIBLE);
                    linearLayout28.setVisibility(View.VISIBLE);
                    linearLayout29.setVisibility(View.VISIBLE);
                    linearLayout30.setVisibility(View.VISIBLE);
                    linearLayout31.setVisibility(View.VISIBLE);
                    imageView14.setImageBitmap(null);
                    editText14.setText("");
                    edt14.setText("");
                    imageView15.setImageBitmap(null);
                    editText15.setText("");
                    edt15.setText("");
                    imageView16.setImageBitmap(null);
                    edt16.setText("");
                    editText16.setText("");


                } else {
                    // Unchecking hides radio3 and the three child containers, leaving texts and
                    // paths.
                    radio3.setVisibility(View.GONE);
                    linear10.setVisibility(View.GONE);
                    linear11.setVisibility(View.GONE);
                    linear12.setVisibility(View.GONE);
                }
            }
        });
        // Checking shows the spouse slot 13 with rows 24 and 25 and reveals childrenlinear,
        // clearing the slot's bitmap and texts. imagePath13 is kept.
        check4.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check4.isChecked()) {

                    imageView13.setVisibility(View.VISIBLE);
                    imageView13a.setVisibility(View.VISIBLE);
                    childrenlinear.setVisibility(View.VISIBLE);
                    linear9.setVisibility(View.VISIBLE);
                    linearLayout24.setVisibility(View.VISIBLE);
                    linearLayout25.setVisibility(View.VISIBLE);
                    imageView13.setImageBitmap(null);
                    editText13.setText("");
                    edt13.setText("");
                } else {

                    // check5.setChecked(false) does not run check5's click listener. This branch
                    // therefore hides radio3 and linear10 to linear12 itself, and it leaves
                    // radioButton8 selected.
                    linear9.setVisibility(View.GONE);
                    childrenlinear.setVisibility(View.GONE);
                    check5.setChecked(false);
                    linear10.setVisibility(View.GONE);
                    radioButton8.setChecked(true);
                    radio3.setVisibility(View.GONE);
                    linear11.setVisibility(View.GONE);
                    linear12.setVisibility(View.GONE);
                    linearLayout24.setVisibility(View.GONE);
                    linearLayout25.setVisibility(View.GONE);


                }
            }
        });
        // One child: linear10 is shown and rows 26 and 27 are made visible; the overlay depends on
        // currentBitmap being null.
        radioButton7.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (radioButton7.isChecked()) {
                    linear10.setVisibility(View.VISIBLE);
                    linear11.setVisibility(View.GONE);
                    linear12.setVisibility(View.GONE);
                    linearLayout26.setVisibility(View.VISIBLE);
                    linearLayout27.setVisibility(View.VISIBLE);
                    if (currentBitmap == null) {

                        imageView14.setVisibility(View.VISIBLE);
                        imageView14a.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Two children: linear10 and linear11 are shown and rows 28 and 29 are made visible.
        radioButton8.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (radioButton8.isChecked()) {

                    linear10.setVisibility(View.VISIBLE);
                    linear11.setVisibility(View.VISIBLE);
                    linear12.setVisibility(View.GONE);
                    if (currentBitmap == null) {
                        imageView15.setVisibility(View.VISIBLE);
                        imageView15a.setVisibility(View.VISIBLE);
                    }
                    linearLayout28.setVisibility(View.VISIBLE);
                    linearLayout29.setVisibility(View.VISIBLE);

                }
            }
        });
        // Three children: all three containers are shown and rows 30 and 31 are made visible. Rows
        // 26 to 29 stay as earlier clicks left them.
        radioButton9.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (radioButton9.isChecked()) {

                    linear10.setVisibility(View.VISIBLE);
                    linear11.setVisibility(View.VISIBLE);
                    linear12.setVisibility(View.VISIBLE);
                    if (currentBitmap == null) {
                        imageView15.setVisibility(View.VISIBLE);
                        imageView14.setVisibility(View.VISIBLE);
                        imageView16.setVisibility(View.VISIBLE);
                        imageView16a.setVisibility(View.VISIBLE);
                    }
                    linearLayout30.setVisibility(View.VISIBLE);
                    linearLayout31.setVisibility(View.VISIBLE);
                }
            }
        });
        // Pet slot 17 has a name field but no relation field, so checking clears only editText17
        // and the bitmap. Unchecking hides the container and row 32.
        check6.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check6.isChecked()) {
                    linear13.setVisibility(View.VISIBLE);
                    linearLayout32.setVisibility(View.VISIBLE);
                    imageView17.setVisibility(View.VISIBLE);
                    imageView17a.setVisibility(View.VISIBLE);
                    imageView17.setImageBitmap(null);
                    editText17.setText("");
                } else {
                    linear13.setVisibility(View.GONE);
                    linearLayout32.setVisibility(View.GONE);
                }
            }
        });
        // Toggles slot 5 with rows 9 and 10; unchecking clears the view and texts but keeps
        // imagePath5.
        check11.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check11.isChecked()) {
                    imageView5a.setVisibility(View.VISIBLE);
                    imageView5.setVisibility(View.VISIBLE);
                    linearLayout9.setVisibility(View.VISIBLE);
                    linearLayout10.setVisibility(View.VISIBLE);
                } else {
                    imageView5.setVisibility(View.GONE);
                    imageView5a.setVisibility(View.GONE);
                    linearLayout9.setVisibility(View.GONE);
                    linearLayout10.setVisibility(View.GONE);
                    imageView5.setImageBitmap(null);
                    editText5.setText("");
                    edt5.setText("");

                }
            }
        });
        // Toggles slot 6 with rows 11 and 12; unchecking keeps imagePath6.
        check12.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check12.isChecked()) {
                    imageView6a.setVisibility(View.VISIBLE);
                    imageView6.setVisibility(View.VISIBLE);
                    linearLayout11.setVisibility(View.VISIBLE);
                    linearLayout12.setVisibility(View.VISIBLE);
                } else {
                    imageView6.setVisibility(View.GONE);
                    imageView6a.setVisibility(View.GONE);
                    linearLayout11.setVisibility(View.GONE);
                    linearLayout12.setVisibility(View.GONE);
                    imageView6.setImageBitmap(null);
                    editText6.setText("");
                    edt6.setText("");
                }
            }
        });
        // Toggles slot 7 with rows 13 and 14; unchecking keeps imagePath7.
        check13.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check13.isChecked()) {
                    imageView7a.setVisibility(View.VISIBLE);
                    imageView7.setVisibility(View.VISIBLE);
                    linearLayout13.setVisibility(View.VISIBLE);
                    linearLayout14.setVisibility(View.VISIBLE);
                } else {

                    imageView7.setVisibility(View.GONE);
                    imageView7a.setVisibility(View.GONE);
                    linearLayout13.setVisibility(View.GONE);
                    linearLayout14.setVisibility(View.GONE);
                    imageView7.setImageBitmap(null);
                    editText7.setText("");
                    edt7.setText("");
                }
            }
        });
        // Toggles slot 8 with rows 15 and 16; unchecking keeps imagePath8.
        check14.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (check14.isChecked()) {
                    imageView8a.setVisibility(View.VISIBLE);
                    imageView8.setVisibility(View.VISIBLE);
                    linearLayout15.setVisibility(View.VISIBLE);
                    linearLayout16.setVisibility(View.VISIBLE);
                } else {
                    imageView8.setVisibility(View.GONE);
                    imageView8a.setVisibility(View.GONE);
                    linearLayout15.setVisibility(View.GONE);
                    linearLayout16.setVisibility(View.GONE);
                    imageView8.setImageBitmap(null);
                    editText8.setText("");
                    edt8.setText("");
                }
            }
        });

        // A tap opens a gallery pick. Slots 1 to 10 use request codes 1 to 10, and
        // onActivityResult maps each code back to its slot.
        imageView1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(gallery, 1);
            }
        });
        imageView2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(gallery, 2);
            }
        });
        imageView3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(gallery, 3);
            }
        });


        imageView4.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 4);
            }
        });
        imageView5.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 5);
            }
        });
        imageView6.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 6);
            }
        });
        imageView7.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 7);
            }
        });
        imageView8.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 8);
            }
        });
        // Slot 9 picks with code 9; the resulting imagePath9 gates ChooseMembersListener.
        imageView9.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 9);
            }
        });
        imageView10.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 10);
            }
        });
        // Slot 11 starts the 121 to 127 range, which keeps gallery codes clear of the camera codes
        // 11 to 27.
        imageView11.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 121);
            }
        });
        imageView12.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 122);
            }
        });
        imageView13.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 123);
            }
        });
        imageView14.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 124);
            }
        });
        imageView15.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 125);
            }
        });
        imageView16.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 126);
            }
        });

        imageView17.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 127);
            }
        });

        // A long press on a photo view takes a photo with the camera into the slot's temp file
        // instead, which the result branches for codes 11 to 27 read.
        imageView1.setOnLongClickListener(new CameraSlotListener(11, "temp.jpg"));
        imageView2.setOnLongClickListener(new CameraSlotListener(12, "temp1.jpg"));
        imageView3.setOnLongClickListener(new CameraSlotListener(13, "temp2.jpg"));
        imageView4.setOnLongClickListener(new CameraSlotListener(14, "temp3.jpg"));
        imageView5.setOnLongClickListener(new CameraSlotListener(15, "temp4.jpg"));
        imageView6.setOnLongClickListener(new CameraSlotListener(16, "temp5.jpg"));
        imageView7.setOnLongClickListener(new CameraSlotListener(17, "temp6.jpg"));
        imageView8.setOnLongClickListener(new CameraSlotListener(18, "temp7.jpg"));
        imageView9.setOnLongClickListener(new CameraSlotListener(19, "temp8.jpg"));
        imageView10.setOnLongClickListener(new CameraSlotListener(20, "temp9.jpg"));
        imageView11.setOnLongClickListener(new CameraSlotListener(21, "temp10.jpg"));
        imageView12.setOnLongClickListener(new CameraSlotListener(22, "temp11.jpg"));
        imageView13.setOnLongClickListener(new CameraSlotListener(23, "temp12.jpg"));
        imageView14.setOnLongClickListener(new CameraSlotListener(24, "temp13.jpg"));
        imageView15.setOnLongClickListener(new CameraSlotListener(25, "temp14.jpg"));
        imageView16.setOnLongClickListener(new CameraSlotListener(26, "temp15.jpg"));
        imageView17.setOnLongClickListener(new CameraSlotListener(27, "temp16.jpg"));


    }

    /**
     * imagePath9 is static, so it is cleared here so that a new instance requires the slot 9 photo
     * again. The other static paths keep their values.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        imagePath9 = null;

    }

    /**
     * The cache directory is wiped every time the activity leaves the foreground, including when
     * the gallery or camera opens. The camera temp files are written to the external storage root,
     * so they are not affected.
     */
    @Override
    protected void onPause() {
        super.onPause();
        deleteCache(getApplicationContext());
    }

    /**
     * A new ad load starts on every resume, replacing the previous ad object, so the ad shown by
     * startHomeActivity is the one from the latest resume.
     */
    @Override
    protected void onResume() {
        loadFBInterstitialAd();
        super.onResume();
    }

    /**
     * Requests garbage collection and empties memoryCache each time the activity becomes visible,
     * including on return from the gallery or camera, before onActivityResult runs.
     */
    @Override
    protected void onStart() {
        super.onStart();
        System.gc();
        Runtime.getRuntime().gc();
        clearCache();


    }

    /**
     * Dropping currentBitmap here makes the radio listeners' null test pass again until the next
     * decode.
     */
    @Override
    protected void onStop() {
        super.onStop();
        currentBitmap = null;
    }

    /**
     * Called once from onCreate after radio1 to radio3 are bound; if called earlier, the groups
     * would still be null.
     */
    public void setRadioGroupListeners() {
        radio1.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
        radio2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
        radio3.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
    }

    /**
     * Builds the Intent for HomeActivity. A key is added only when its value is set, so the
     * receiver sees absent keys for empty slots. Paths and texts are sent whether or not their
     * group is still checked or their row visible.
     */
    public void startHomeActivity() {
        Intent i = new Intent(ChooseMemberActivity.this, HomeActivity.class);
        if (imagePath != null) {
            i.putExtra("PATH", imagePath);
        }
        if (imagePath2 != null) {
            i.putExtra("PATH2", imagePath2);

        }

        if (imagePath3 != null) {
            i.putExtra("PATH3", imagePath3);

        }
        if (imagePath4 != null) {
            i.putExtra("PATH4", imagePath4);

        }
        if (imagePath5 != null) {
            i.putExtra("PATH5", imagePath5);

        }
        if (imagePath6 != null) {
            i.putExtra("PATH6", imagePath6);

        }
        if (imagePath7 != null) {
            i.putExtra("PATH7", imagePath7);

        }
        if (imagePath8 != null) {
            i.putExtra("PATH8", imagePath8);

        }
        if (imagePath9 != null) {
            i.putExtra("PATH9", imagePath9);

        }
        if (imagePath10 != null) {
            i.putExtra("PATH10", imagePath10);

        }
        if (imagePath11 != null) {
            i.putExtra("PATH11", imagePath11);

        }
        if (imagePath12 != null) {
            i.putExtra("PATH12", imagePath12);

        }
        if (imagePath13 != null) {
            i.putExtra("PATH13", imagePath13);

        }
        if (imagePath14 != null) {
            i.putExtra("PATH14", imagePath14);

        }
        if (imagePath15 != null) {
            i.putExtra("PATH15", imagePath15);

        }
        if (imagePath16 != null) {
            i.putExtra("PATH16", imagePath16);

        }
        if (imagePath17 != null) {
            i.putExtra("PATH17", imagePath17);

        }
        // A name is skipped only when it is "" or exactly " ". Example: "  " (two spaces) or "
        // Ann" is sent unchanged under its number key.
        if (!editText1.getText().toString().equals("") && !editText1.getText().toString().equals(" ")) {

            i.putExtra("1", editText1.getText().toString());

        }
        if (!editText2.getText().toString().equals("") && !editText2.getText().toString().equals(" ")) {

            i.putExtra("2", editText2.getText().toString());

        }
        if (!editText3.getText().toString().equals("") && !editText3.getText().toString().equals(" ")) {

            i.putExtra("3", editText3.getText().toString());

        }

        if (!editText4.getText().toString().equals("") && !editText4.getText().toString().equals(" ")) {

            i.putExtra("4", editText4.getText().toString());

        }
        if (!editText5.getText().toString().equals("") && !editText5.getText().toString().equals(" ")) {

            i.putExtra("5", editText5.getText().toString());

        }
        if (!editText6.getText().toString().equals("") && !editText6.getText().toString().equals(" ")) {

            i.putExtra("6", editText6.getText().toString());

        }
        if (!editText7.getText().toString().equals("") && !editText7.getText().toString().equals(" ")) {

            i.putExtra("7", editText7.getText().toString());

        }

        if (!editText8.getText().toString().equals("") && !editText8.getText().toString().equals(" ")) {

            i.putExtra("8", editText8.getText().toString());

        }
        // editText9 is the slot 9 name, whose row ChooseMembersListener checks.
        if (!editText9.getText().toString().equals("") && !editText9.getText().toString().equals(" ")) {

            i.putExtra("9", editText9.getText().toString());

        }
        if (!editText10.getText().toString().equals("") && !editText10.getText().toString().equals(" ")) {

            i.putExtra("10", editText10.getText().toString());

        }
        if (!editText11.getText().toString().equals("") && !editText11.getText().toString().equals(" ")) {

            i.putExtra("11", editText11.getText().toString());

        }
        if (!editText12.getText().toString().equals("") && !editText12.getText().toString().equals(" ")) {

            i.putExtra("12", editText12.getText().toString());

        }
        if (!editText13.getText().toString().equals("") && !editText13.getText().toString().equals(" ")) {

            i.putExtra("13", editText13.getText().toString());

        }

        if (!editText14.getText().toString().equals("") && !editText14.getText().toString().equals(" ")) {

            i.putExtra("14", editText14.getText().toString());

        }
        if (!editText15.getText().toString().equals("") && !editText15.getText().toString().equals(" ")) {

            i.putExtra("15", editText15.getText().toString());

        }
        if (!editText16.getText().toString().equals("") && !editText16.getText().toString().equals(" ")) {

            i.putExtra("16", editText16.getText().toString());

        }
        if (!editText17.getText().toString().equals("") && !editText17.getText().toString().equals(" ")) {

            i.putExtra("17", editText17.getText().toString());

        }
        // Relation keys start at "text1" for edt1 and run to "text8" for edt8.
        if (!edt1.getText().toString().equals("") && !edt1.getText().toString().equals(" ")) {

            i.putExtra("text1", edt1.getText().toString());

        }
        if (!edt2.getText().toString().equals("") && !edt2.getText().toString().equals(" ")) {

            i.putExtra("text2", edt2.getText().toString());

        }
        if (!edt3.getText().toString().equals("") && !edt3.getText().toString().equals(" ")) {

            i.putExtra("text3", edt3.getText().toString());

        }
        if (!edt4.getText().toString().equals("") && !edt4.getText().toString().equals(" ")) {

            i.putExtra("text4", edt4.getText().toString());

        }
        if (!edt5.getText().toString().equals("") && !edt5.getText().toString().equals(" ")) {

            i.putExtra("text5", edt5.getText().toString());

        }
        if (!edt6.getText().toString().equals("") && !edt6.getText().toString().equals(" ")) {

            i.putExtra("text6", edt6.getText().toString());

        }
        if (!edt7.getText().toString().equals("") && !edt7.getText().toString().equals(" ")) {

            i.putExtra("text7", edt7.getText().toString());

        }
        if (!edt8.getText().toString().equals("") && !edt8.getText().toString().equals(" ")) {

            i.putExtra("text8", edt8.getText().toString());

        }
        // From here each key is one below the field number: edt10 goes out as "text9" and edt16 as
        // "text15".
        if (!edt10.getText().toString().equals("") && !edt10.getText().toString().equals(" ")) {

            i.putExtra("text9", edt10.getText().toString());

        }
        if (!edt11.getText().toString().equals("") && !edt11.getText().toString().equals(" ")) {

            i.putExtra("text10", edt11.getText().toString());

        }
        if (!edt12.getText().toString().equals("") && !edt12.getText().toString().equals(" ")) {

            i.putExtra("text11", edt12.getText().toString());

        }
        if (!edt13.getText().toString().equals("") && !edt13.getText().toString().equals(" ")) {

            i.putExtra("text12", edt13.getText().toString());

        }
        if (!edt14.getText().toString().equals("") && !edt14.getText().toString().equals(" ")) {

            i.putExtra("text13", edt14.getText().toString());

        }
        if (!edt15.getText().toString().equals("") && !edt15.getText().toString().equals(" ")) {

            i.putExtra("text14", edt15.getText().toString());

        }
        if (!edt16.getText().toString().equals("") && !edt16.getText().toString().equals(" ")) {

            i.putExtra("text15", edt16.getText().toString());

        }
        // HomeActivity is started and this activity finished before the ad is shown; the ad
        // appears only if the load started in the latest onResume has completed.
        startActivity(i);
        finish();

        showFBInterstitial();

    }

    /**
     * Hides row 1 only, which exempts editText1 from the empty-field check while keeping its text
     * for startHomeActivity.
     */
    class CloseSlot1Listener implements OnClickListener {

        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View view) {
            linearLayout1.setVisibility(View.GONE);


        }
    }

    /**
     * Hides row 2, which exempts the slot 1 relation field edt1.
     */
    class CloseSlot2Listener implements OnClickListener {

        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View view) {
            linearLayout2.setVisibility(View.GONE);


        }
    }

    /**
     * Hides row 3, which exempts the slot 2 name editText2.
     */
    class CloseSlot3Listener implements OnClickListener {

        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View view) {
            linearLayout3.setVisibility(View.GONE);


        }
    }

    /**
     * Hides row 4, which exempts the slot 2 relation field edt2.
     */
    class CloseSlot4Listener implements OnClickListener {

        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View view) {
            linearLayout4.setVisibility(View.GONE);


        }
    }


    /**
     * Hides row 5, which exempts the slot 3 name editText3.
     */
    class CloseSlot5Listener implements OnClickListener {

        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View view) {
            linearLayout5.setVisibility(View.GONE);


        }
    }

    /**
     * Starts the camera for one slot: the photo goes to fileName under the external storage root,
     * and the result comes back to onActivityResult with requestCode (11 to 27).
     */
    class CameraSlotListener implements View.OnLongClickListener {

        /**
         * Returned to onActivityResult so that the matching branch (11 to 27) handles the capture.
         */
        int requestCode;
        /**
         * Created under the external storage root; it must match the name that the result branch
         * for requestCode searches for.
         */
        String fileName;

        CameraSlotListener(int requestCode, String fileName) {
            this.requestCode = requestCode;
            this.fileName = fileName;
        }

        /**
         * Asks a camera app to write a full-size photo to the named file. Returning true consumes
         * the long press, so the slot's tap listener does not also open the gallery.
         */
        @Override
        public boolean onLongClick(View view) {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), fileName)));
            startActivityForResult(camera, requestCode);
            return true;
        }
    }

    /**
     * The first step of the form. The slot 9 photo must be accepted, and the slot 9 name must be
     * filled while row 17 is visible, before the group sections and the cancel button appear.
     */
    class ChooseMembersListener implements OnClickListener {

        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View view) {
            // imagePath9 is set only by an accepted gallery result for code 9 or camera result for
            // code 19.
            if (imagePath9 == null) {
                Toast.makeText(ChooseMemberActivity.this, "Please add the image first", Toast.LENGTH_SHORT).show();
            } else if (!(linearLayout17.getVisibility() == View.VISIBLE && editText9.getText().toString().equals(""))) {

                // All six group sections and the cancel button become visible; clicking again just
                // sets them visible again.
                linearone.setVisibility(View.VISIBLE);
                lineartwo.setVisibility(View.VISIBLE);
                linearthree.setVisibility(View.VISIBLE);
                linearfour.setVisibility(View.VISIBLE);
                linearfive.setVisibility(View.VISIBLE);
                linearsix.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                // Shown when row 17 is visible and editText9 is exactly empty; a single space
                // passes this test.
                Toast.makeText(ChooseMemberActivity.this, "Please fill the field first", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
