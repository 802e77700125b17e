/*
 * Drives ChooseMemberActivity under Robolectric and checks which rows show or hide, which toast
 * speaks, which image path gets set and what reaches HomeActivity. launch registers Media under
 * the authority "media" and builds the activity; pick and camera answer the activity's gallery and
 * camera requests with files that jpeg or sized write to external storage, and Media turns the
 * returned content URIs back into those file paths. Names used without "activity." come in through
 * the static import, so they are static members, and the imagePath fields keep their values
 * between tests unless resetPaths clears them. The last tests call the size, decode, orientation
 * and file-size helpers directly with fixed numbers.
 */
package com.seltafen.treecollage;

import static com.seltafen.treecollage.ChooseMemberActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.seltafen.treecollage.SplashExit.MainsplshActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChooseMemberActivityTest {

    /**
     * 10,485,760 bytes; the tests expect a photo of exactly this size to be refused, and
     * calculateFileSize reports 10 for it but 9 for one byte less.
     */
    static final int TEN_MB = 10 * 1024 * 1024;

    /**
     * The platform's media provider: a query answers the DATA column with the path that the URI
     * carries, and the scan of a camera's output file gives a URI that carries its path.
     */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes its columns from the caller's projection, but addRow gives it one
            // value, so a query must ask for exactly one column or MatrixCursor throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // An arg that is an absolute path comes back as a content URI with that same path, so
            // a later query on it yields the path again.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media" + arg));
            return out;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Inserts, deletes and updates change nothing, and a null or 0 result tells the caller as
         * much.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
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
     * Kept so tests can drive pause, stop, start, resume and destroy on the same activity.
     */
    ActivityController<ChooseMemberActivity> controller;
    ChooseMemberActivity activity;
    /**
     * External storage directory; every test file and the camera's output file live here.
     */
    File dir;

    /**
     * Runs before and after each test. field.set(null, …) works only on static fields, so each
     * public imagePath field must be static, and without this a path set in one test would show up
     * in the next.
     */
    @Before
    @After
    public void resetPaths() throws Exception {
        for (Field field : ChooseMemberActivity.class.getFields()) {
            if (field.getName().startsWith("imagePath")) {
                field.set(null, null);
            }
        }
    }

    @Before
    public void launch() {
        // Registered before the activity is built so that its content URI lookups already reach
        // Media during setup.
        Robolectric.setupContentProvider(Media.class, "media");
        controller = Robolectric.buildActivity(ChooseMemberActivity.class).setup();
        activity = controller.get();
        dir = Environment.getExternalStorageDirectory();
        // Makes sure the directory exists before jpeg, sized or the camera output write into it.
        dir.mkdirs();
    }

    /**
     * Writes a blank bitmap as a JPEG of the given size; only its dimensions and EXIF data matter
     * to the tests.
     */
    File jpeg(String name, int width, int height) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * setLength gives the file an exact byte count without image content, enough to trip the size
     * check before any decode.
     */
    File sized(String name, long length) throws Exception {
        File file = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
        return file;
    }

    /** Taps the photo view, checks the picker's request code and answers it with the file. */
    void pick(ImageView photo, int requestCode, File file) {
        photo.performClick();
        // Takes the next queued request, so each tap must start exactly one activity for result.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals(requestCode, started.requestCode);
        Intent result = new Intent().setData(Uri.parse("content://media" + file.getAbsolutePath()));
        // Delivered with the request's own code, so the activity routes the result by the code
        // asserted above.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    /** Long-presses the photo view, checks the camera request and answers it with no data. */
    File camera(ImageView photo, int requestCode, String fileName, File photoTaken) throws Exception {
        // A long press opens the camera instead of the gallery.
        photo.performLongClick();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(dir, fileName);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // The camera must be told to write to dir/fileName, e.g. temp8.jpg for slot 9, and the
        // activity later reads that file.
        assertEquals(file.getAbsolutePath(), ((Uri) started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        assertEquals(requestCode, started.requestCode);
        // Moves the prepared photo to where the camera would have written it.
        photoTaken.renameTo(file);
        // Null data, as from a camera given EXTRA_OUTPUT: the activity must find the photo through
        // its own output path.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        return file;
    }

    File orient(File file, int orientation) throws Exception {
        // Rewrites only the orientation tag in place; the same File is returned so calls can be
        // chained.
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file;
    }

    Bitmap shown(ImageView photo) {
        // Throws if the view holds no BitmapDrawable, so the null check at 402 also proves the
        // drawable is still a BitmapDrawable whose bitmap is null.
        return ((BitmapDrawable) photo.getDrawable()).getBitmap();
    }

    void assertVisible(boolean visible, View... views) {
        for (View view : views) {
            // Hidden means GONE, not INVISIBLE.
            assertEquals(visible ? View.VISIBLE : View.GONE, view.getVisibility());
        }
    }

    @Test
    public void launchHidesRowsAndSectionsAndAsksForStorage() {
        assertVisible(false, linearLayout1, linearLayout16, linearLayout18, linearLayout32,
                linearone, lineartwo, linearthree, linearfour, linearfive, linearsix, activity.cancelButton);
        assertVisible(true, linearLayout17, imageView9, imageView9a, activity.chooseMembersButton);
        // Storage, camera and internet permissions are requested once, in that order, with request
        // code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA, Manifest.permission.INTERNET),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void galleryPhotoGoesIntoItsSlotAsThumbnail() throws Exception {
        File you = jpeg("you.jpg", 2000, 1000);
        pick(imageView9, 9, you);
        assertEquals(you.getAbsolutePath(), imagePath9);
        assertVisible(false, imageView9a);
        assertNull(imageView9.getBackground());
        // 2000 by 1000 scaled by 96/2000 = 0.048 gives 96 by 48: the longer side is cut to 96
        // pixels.
        assertEquals(96, shown(imageView9).getWidth());
        assertEquals(48, shown(imageView9).getHeight());

        File pet = jpeg("pet.jpg", 40, 80);
        // The slot 17 picker uses request code 127, not 17.
        pick(imageView17, 127, pet);
        assertEquals(pet.getAbsolutePath(), imagePath17);
        assertVisible(false, imageView17a);
        // 40 by 80 already fits 96, so it is shown at its own size, not scaled up.
        assertEquals(40, shown(imageView17).getWidth());

        File grandmother = jpeg("grandmother.jpg", 5000, 2500);
        pick(imageView2, 2, grandmother);
        assertEquals(grandmother.getAbsolutePath(), imagePath2);
        // 5000 by 2500 is first decoded at one quarter (1250 by 625) and then cut to 96 wide.
        assertEquals(96, shown(imageView2).getWidth());
    }

    @Test
    public void galleryPhotoOfTenMegabytesIsRefused() throws Exception {
        pick(imageView9, 9, sized("big.jpg", TEN_MB));
        assertEquals("Picture Size is Too Big", ShadowToast.getTextOfLatestToast());
        assertNull(imagePath9);
        assertVisible(true, imageView9a);

        // Reveals the row holding imageView8 so that its photo can be tapped.
        check14.performClick();
        pick(imageView8, 8, sized("bigaunt.jpg", TEN_MB));
        assertNull(imagePath8);
        assertVisible(true, imageView8a);
    }

    @Test
    public void longPressTakesCameraPhotoIntoSlot() throws Exception {
        // 400 by 200 tagged ROTATE_90 must end up taller than wide, so the EXIF rotation is
        // applied. Slot 9 uses request code 19 and temp8.jpg.
        File you = camera(imageView9, 19, "temp8.jpg", orient(jpeg("shot9.jpg", 400, 200), ExifInterface.ORIENTATION_ROTATE_90));
        assertEquals(you.getAbsolutePath(), imagePath9);
        assertTrue(shown(imageView9).getHeight() > shown(imageView9).getWidth());
        assertVisible(false, imageView9a);

        // Slot 17 uses request code 27 and temp16.jpg.
        File pet = camera(imageView17, 27, "temp16.jpg", orient(jpeg("shot17.jpg", 400, 200), ExifInterface.ORIENTATION_ROTATE_90));
        assertEquals(pet.getAbsolutePath(), imagePath17);
        assertTrue(shown(imageView17).getHeight() > shown(imageView17).getWidth());
        assertVisible(false, imageView17a);
    }

    @Test
    public void cameraPhotoOfTenMegabytesIsRefused() throws Exception {
        camera(imageView1, 11, "temp.jpg", sized("shot1.jpg", TEN_MB));
        assertEquals("Picture Size is Too Big", ShadowToast.getTextOfLatestToast());
        // imagePath, without a number, is the slot 1 path.
        assertNull(imagePath);
    }

    @Test
    public void chooseMembersNeedsYourPhotoThenYourName() {
        activity.chooseMembersButton.performClick();
        assertEquals("Please add the image first", ShadowToast.getTextOfLatestToast());

        imagePath9 = "/you.jpg";
        activity.chooseMembersButton.performClick();
        assertEquals("Please fill the field first", ShadowToast.getTextOfLatestToast());
        // A failed check leaves the six sections and cancelButton hidden.
        assertVisible(false, linearone, activity.cancelButton);

        editText9.setText("Me");
        activity.chooseMembersButton.performClick();
        assertVisible(true, linearone, lineartwo, linearthree, linearfour, linearfive, linearsix, activity.cancelButton);
    }

    @Test
    public void closedNameRowIsNotRequiredByChooseMembers() {
        imagePath9 = "/you.jpg";
        // Once its row is closed, the empty name field in it is no longer required.
        activity.closeButton17.performClick();
        assertVisible(false, linearLayout17);
        activity.chooseMembersButton.performClick();
        assertVisible(true, linearone, linearsix, activity.cancelButton);
    }

    @Test
    public void groupBoxResetsItsMembersAndMemberBoxShowsItsRows() {
        imagePath = "/grandfather.jpg";
        check1.performClick();
        check7.performClick();
        assertVisible(true, linear1, imageView1, imageView1a, linearLayout1, linearLayout2);
        editText1.setText("Tom");
        edt1.setText("Grandfather");
        imageView1.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        // Unchecking and rechecking check1 resets its group: check7 off, rows hidden, texts and
        // image cleared, yet the static imagePath stays.
        check1.performClick();
        assertVisible(false, linear1);
        check1.performClick();
        assertVisible(true, linear1);
        assertFalse(check7.isChecked());
        assertVisible(false, imageView1, imageView1a, linearLayout1, linearLayout2);
        assertEquals("", editText1.getText().toString());
        assertEquals("", edt1.getText().toString());
        assertNull(shown(imageView1));
        assertEquals("/grandfather.jpg", imagePath);

        // check8 opens and closes slot 2's rows and clears its name on close.
        check8.performClick();
        assertVisible(true, imageView2, linearLayout3, linearLayout4);
        editText2.setText("Ann");
        check8.performClick();
        assertVisible(false, imageView2, imageView2a, linearLayout3, linearLayout4);
        assertEquals("", editText2.getText().toString());
    }

    @Test
    public void countRadiosShowOneTwoOrThreeBlocks() {
        // check15 opens one block; radioButton1 and radioButton2 choose one or two.
        check15.performClick();
        assertVisible(true, radio1, linear3);
        assertVisible(false, linear4);
        radioButton2.performClick();
        assertVisible(true, linear3, linear4);
        radioButton1.performClick();
        assertVisible(false, linear4);

        // radioButton4, 5 and 6 choose one, two or three blocks.
        check3.performClick();
        assertVisible(true, radio2, linear6);
        assertVisible(false, linear7, linear8);
        radioButton5.performClick();
        assertVisible(true, linear6, linear7);
        assertVisible(false, linear8);
        radioButton6.performClick();
        assertVisible(true, linear6, linear7, linear8);
        radioButton4.performClick();
        assertVisible(false, linear7, linear8);

        // Children need married (check4) first; radioButton7, 8 and 9 choose one, two or three
        // children.
        check4.performClick();
        check5.performClick();
        assertVisible(true, childrenlinear, radio3, linear10);
        assertVisible(false, linear11, linear12);
        radioButton8.performClick();
        assertVisible(true, linear11);
        assertVisible(false, linear12);
        radioButton9.performClick();
        assertVisible(true, linear10, linear11, linear12);
    }

    @Test
    public void oneChildAfterAStopLeavesSpousePhotoUncovered() throws Exception {
        check4.performClick();
        pick(imageView13, 123, jpeg("wife.jpg", 40, 40));
        // A full stop and restart between picking the spouse photo and choosing one child.
        controller.pause().stop().start().resume();
        check5.performClick();
        radioButton7.performClick();
        // The spouse placeholder must stay hidden while the first child's photo and placeholder
        // show.
        assertVisible(false, imageView13a);
        assertVisible(true, imageView14, imageView14a);
    }

    @Test
    public void uncheckingMarriedClosesChildren() {
        check4.performClick();
        assertVisible(true, linear9, childrenlinear, linearLayout24, linearLayout25);
        check5.performClick();
        radioButton9.performClick();
        // Unchecking married also unchecks children and hides every spouse and child view.
        check4.performClick();
        assertFalse(check5.isChecked());
        assertVisible(false, linear9, childrenlinear, radio3, linear10, linear11, linear12, linearLayout24, linearLayout25);
    }

    /**
     * cancelButton submits. Its checks run in order and only the first failure speaks: no group,
     * group without members, member without image, empty fields.
     */
    @Test
    public void submitSpeaksOnlyItsFirstFailureThenHandsOnToHome() {
        imagePath9 = "/you.jpg";
        editText9.setText("Me");
        activity.cancelButton.performClick();
        assertEquals("Select atleast one member", ShadowToast.getTextOfLatestToast());

        check1.performClick();
        activity.cancelButton.performClick();
        assertEquals("Please choose the members", ShadowToast.getTextOfLatestToast());

        check7.performClick();
        activity.cancelButton.performClick();
        assertEquals("Please add the image", ShadowToast.getTextOfLatestToast());

        imagePath = "/grandfather.jpg";
        activity.cancelButton.performClick();
        assertEquals("Please fill the fields first", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        editText1.setText("Tom");
        // A single space gets past the fill check, yet no "text1" extra is sent.
        edt1.setText(" ");
        edt10.setText("Brother");
        edt16.setText("Son");
        // An empty name leaves out its extra, as "17" shows.
        editText17.setText("");
        activity.cancelButton.performClick();

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Slot 1 sends "PATH", slot 9 sends "PATH9", and an empty slot such as 2 sends no path.
        assertEquals("/grandfather.jpg", home.getStringExtra("PATH"));
        assertEquals("/you.jpg", home.getStringExtra("PATH9"));
        assertFalse(home.hasExtra("PATH2"));
        assertEquals("Tom", home.getStringExtra("1"));
        assertEquals("Me", home.getStringExtra("9"));
        assertFalse(home.hasExtra("17"));
        assertFalse(home.hasExtra("text1"));
        // Relation fields sit one ahead of their keys: edt10 is sent as "text9" and edt16 as
        // "text15".
        assertEquals("Brother", home.getStringExtra("text9"));
        assertEquals("Son", home.getStringExtra("text15"));
    }

    @Test
    public void hiddenRowsEmptyFieldNoLongerStopsSubmit() {
        imagePath = "/grandfather.jpg";
        check1.performClick();
        check7.performClick();
        editText1.setText("Tom");
        activity.cancelButton.performClick();
        assertEquals("Please fill the fields first", ShadowToast.getTextOfLatestToast());

        // Closing slot 1's relation row takes its empty field out of the check, so the submit goes
        // through.
        activity.closeButton2.performClick();
        assertVisible(false, linearLayout2);
        activity.cancelButton.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backByArrowAndBySystemGoesToSplash() {
        activity.backButton.performClick();
        assertEquals(MainsplshActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A fresh activity, because the first one is already finishing.
        ChooseMemberActivity second = Robolectric.buildActivity(ChooseMemberActivity.class).setup().get();
        second.onBackPressed();
        assertEquals(MainsplshActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void pauseEmptiesCacheAndDestroyForgetsYourPhoto() throws Exception {
        File nested = new File(activity.getCacheDir(), "a/b");
        nested.mkdirs();
        new FileOutputStream(new File(nested, "c.jpg")).close();
        imagePath9 = "/you.jpg";
        // Pause empties the cache directory down to its nested folders but keeps the static path;
        // only destroy clears it.
        controller.pause();
        assertFalse(new File(activity.getCacheDir(), "a").exists());
        assertEquals("/you.jpg", imagePath9);
        controller.stop().destroy();
        assertNull(imagePath9);

        // deleteDir returns false for null and for a path that doesn't exist.
        assertFalse(deleteDir(null));
        assertFalse(deleteDir(new File(dir, "missing")));
    }

    @Test
    public void compressBitmapTiersByShorterSide() {
        // Each row is width, height, expected width, expected height. A shorter side up to 1500 is
        // kept; above 1500, 2500, 3500, 4500 and 5500 both sides are divided by 2, 3, 5, 7 and 9
        // and truncated, e.g. 2600/3 = 866.67 gives 866.
        int[][] cases = {{1500, 3000, 1500, 3000}, {1501, 3000, 750, 1500}, {2501, 2600, 833, 866},
                {3501, 3600, 700, 720}, {4501, 4600, 643, 657}, {5501, 5600, 611, 622}};
        for (int[] c : cases) {
            // ALPHA_8 keeps these large bitmaps to one byte per pixel.
            Bitmap out = activity.compressBitmap(Bitmap.createBitmap(c[0], c[1], Bitmap.Config.ALPHA_8));
            assertEquals(c[2], out.getWidth());
            assertEquals(c[3], out.getHeight());
        }
    }

    @Test
    public void compressedDecodeSamplesByPowerOfTwo() throws Exception {
        Bitmap fits = ImageUtils.getInstance().getCompressedBitmap(jpeg("fits.jpg", 2048, 100).getAbsolutePath());
        // 2048 is not above the limit, so the sample size stays 1.
        assertEquals(2048, fits.getWidth());
        Bitmap sampled = ImageUtils.getInstance().getCompressedBitmap(jpeg("sampled.jpg", 5000, 2500).getAbsolutePath());
        // 5000 halves to 2500, still above 2048, then to 1250, so the sample size is 4 and the
        // result 1250 by 625.
        assertEquals(1250, sampled.getWidth());
        assertEquals(625, sampled.getHeight());
    }

    @Test
    public void orientationMapsExifTag() throws Exception {
        int[][] cases = {{ExifInterface.ORIENTATION_ROTATE_90, 90}, {ExifInterface.ORIENTATION_ROTATE_180, 180},
                {ExifInterface.ORIENTATION_ROTATE_270, 270}, {ExifInterface.ORIENTATION_FLIP_HORIZONTAL, 0}};
        File file = jpeg("exif.jpg", 20, 10);
        // A file without the tag gives 0.
        assertEquals(0, getImageOrientation(file.getAbsolutePath()));
        for (int[] c : cases) {
            // The same file is retagged each time; a horizontal flip gives 0, not a rotation.
            assertEquals(c[1], getImageOrientation(orient(file, c[0]).getAbsolutePath()));
        }
    }

    @Test
    public void fileSizeIsWholeMegabytesRoundedDown() throws Exception {
        assertEquals(9, activity.calculateFileSize(Uri.fromFile(sized("under.jpg", TEN_MB - 1))));
        assertEquals(10, activity.calculateFileSize(Uri.fromFile(sized("at.jpg", TEN_MB))));
    }
}
