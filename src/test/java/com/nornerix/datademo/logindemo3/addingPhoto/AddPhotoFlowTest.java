/*
 * Walks the photo-adding screens one at a time, starting each with the extras its predecessor
 * would pass, and checks what each writes to the database and which screen it starts next. setUp
 * empties the database and adds three species, two of them carrying a one-colour JPEG, so colour
 * matching has something to rank. Small helpers open a screen with string extras, read several
 * database paths into one line, and check the next started activity with its extras. The crop
 * helper carries a picture through UCrop, then checks the photo record, the 200x200 crop and the
 * uploaded file.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.location.places.ui.PlacePickerActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.nornerix.datademo.logindemo3.AppHost;
import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.MyPicturesGallery.Gallery;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.proposerUneIdentification.ProposerUneIdentification;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.graphics.Color.BLUE;
import static android.graphics.Color.RED;
import static com.nornerix.datademo.logindemo3.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a photo: SelectImage -> crop -> ChooseSpecies -> SetLocation -> AddPhotoDetails ->
 * Gallery; and the one-screen AddingPhoto2.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPhotoFlowTest {
    /**
     * Each test gets a fresh folder for the JPEGs it writes.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        clearDatabase();
        // In key order: no picture, blue, red.
        put("especes/a", new Espece("a", "Sans image", "Nulla", null));
        // jpeg returns a file Uri; its string form is stored as the species' picture location.
        put("especes/b", new Espece("b", "Bleuet", "Centaurea", jpeg(folder.newFile(), BLUE, 20, 20).toString()));
        put("especes/c", new Espece("c", "Coquelicot", "Papaver", jpeg(folder.newFile(), RED, 20, 20).toString()));
    }

    /**
     * Extras come in name/value pairs: index 0 is a name, index 1 its value, and so on. An odd
     * count makes extras[i + 1] run past the end of the array.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup takes the screen to resumed, and idle then runs whatever it posted to the main
        // thread before the screen is returned.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Joins the valueAt result for each path with single spaces, so an absent value prints as
     * null; two paths holding 0.0 give "0.0 0.0".
     */
    private static String values(String... paths) {
        StringBuilder out = new StringBuilder();
        for (String path : paths) {
            out.append(out.length() == 0 ? "" : " ").append(valueAt(path));
        }
        return out.toString();
    }

    /**
     * Takes the oldest started intent that has not been read yet and checks its class and its
     * string extras, given as name/value pairs in the same way as for open.
     */
    private static Intent assertStarted(Activity from, Class<?> screen, String... extras) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], next.getStringExtra(extras[i]));
        }
        return next;
    }

    /**
     * Hands SelectImage's crop request to a real UCropActivity, whose result code and intent are
     * read right after create. That result is passed back to SelectImage, which must then start
     * ChooseSpecies.
     */
    private static void cropAndCheckChooseSpecies(SelectImage activity) throws Exception {
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Activity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).create().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Intent next = assertStarted(activity, ChooseSpecies.class);
        String key = next.getStringExtra("pictureCode");
        // The uri extra is a file Uri, so the cropped picture is decoded straight from its path.
        Bitmap cropped = BitmapFactory.decodeFile(Uri.parse(next.getStringExtra("uri")).getPath());
        // Both callers feed a 300 by 200 picture, and the crop must come out 200 by 200.
        assertEquals("200x200", cropped.getWidth() + "x" + cropped.getHeight());
        // The stored record's own pictureCode field must equal the key it is stored under.
        assertEquals(key, valueAt("photos/" + key + "/pictureCode"));
        // Uploads land as files under firebase.storage.dir, or under a firebase-storage folder in
        // the temp directory when that property is unset. The upload finishes in the background,
        // hence the wait.
        File stored = new File(System.getProperty("firebase.storage.dir", System.getProperty("java.io.tmpdir") + "/firebase-storage"), "photos/" + key);
        waitFor(stored::isFile);
        assertTrue(stored.isFile());
    }

    @Test
    public void pictureFromDeviceIsCroppedRecordedAndUploaded() throws Exception {
        SelectImage activity = open(SelectImage.class);
        activity.findViewById(R.id.from_device).performClick();
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The device picker is asked for JPEG images only.
        assertEquals("image/jpeg", pick.intent.getType());
        shadowOf(activity).receiveResult(pick.intent, RESULT_OK, new Intent().setData(jpeg(folder.newFile(), RED, 300, 200)));
        cropAndCheckChooseSpecies(activity);
    }

    @Test
    public void takenPictureGoesThroughTheFileProviderEvenIfTheScreenIsRecreated() throws Exception {
        // A camera entry is registered for the capture intent, so the intent resolves to an app.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = camera.activityInfo.name = "camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ActivityController<SelectImage> screen = Robolectric.buildActivity(SelectImage.class).setup();
        SelectImage activity = screen.get();
        activity.findViewById(R.id.take_picture).performClick();
        IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri must be a content Uri under the app's FileProvider authority, not a plain
        // file Uri.
        assertEquals("com.nornerix.datademo.logindemo3.fileprovider", output.getAuthority());
        // The camera writes through the content Uri and returns no data.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(new File(jpeg(folder.newFile(), RED, 300, 200).getPath()).toPath()));
        }
        // The screen is turned while the camera is open.
        activity = screen.recreate().get();
        // The recreated screen receives a null data intent, as a camera would return. It must
        // therefore still know the output Uri it handed out before it was recreated.
        shadowOf(activity).receiveResult(shot.intent, RESULT_OK, null);
        cropAndCheckChooseSpecies(activity);
    }

    private static ChooseSpecies chooseSpecies(Uri picture) {
        // Every ChooseSpecies test uses the record key p1.
        return open(ChooseSpecies.class, "uri", picture.toString(), "pictureCode", "p1");
    }

    /**
     * Checks both the extras passed on to SetLocation and the chosen species code written into the
     * p1 record.
     */
    private static void assertSetLocationStarted(Activity from, String especeCode) {
        assertStarted(from, SetLocation.class, "selectedSpeciesCode", especeCode, "pictureCode", "p1");
        assertEquals(especeCode, valueAt("photos/p1/especeCode"));
    }

    @Test
    public void closestSpeciesComeFirstAndAPickGoesOn() throws Exception {
        // The picture is 80 by 60 in a colour other than the species' pure red. The test still
        // expects Coquelicot, the red species, to rank first.
        ChooseSpecies activity = chooseSpecies(jpeg(folder.newFile(), 0xffe01428, 80, 60));
        ListView list = activity.findViewById(R.id.list_view);
        // The list fills asynchronously, so waitFor lets background threads and the main looper
        // run until all three species are listed.
        waitFor(() -> list.getCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar2).getVisibility());
        assertEquals("Coquelicot", ((TextView) list.getChildAt(0).findViewById(R.id.nom_espece)).getText());
        // After the red species come b, the blue one, and then a, the one without a picture.
        assertEquals("b a", ((Espece) list.getItemAtPosition(1)).getEspeceCode() + " " + ((Espece) list.getItemAtPosition(2)).getEspeceCode());
        // Tapping the top row picks c.
        shadowOf(list).performItemClick(0);
        assertSetLocationStarted(activity, "c");
    }

    @Test
    public void dontKnowAndManualChoiceGoOn() throws Exception {
        ChooseSpecies activity = chooseSpecies(jpeg(folder.newFile(), RED, 20, 20));
        // The don't-know button passes the literal code noSpecies on.
        activity.findViewById(R.id.je_sais_pas_button).performClick();
        assertSetLocationStarted(activity, "noSpecies");
        activity.findViewById(R.id.choose_manually).performClick();
        Intent manual = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ProposerUneIdentification.class.getName(), manual.getComponent().getClassName());
        // The manual picker returns its choice in an especeCode extra, here b, which must reach
        // SetLocation in the same way as a tapped row.
        shadowOf(activity).receiveResult(manual, RESULT_OK, new Intent().putExtra("especeCode", "b"));
        assertSetLocationStarted(activity, "b");
    }

    @Test
    public void unreadablePictureRaisesTheErrorFlag() throws Exception {
        // This file is never created, so reading the picture fails.
        ChooseSpecies activity = chooseSpecies(Uri.fromFile(new File(folder.getRoot(), "gone.jpg")));
        View error = activity.findViewById(R.id.textView7);
        // Once the failure is reported, the error text must become visible and the progress bar
        // must be hidden.
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar2).getVisibility());
    }

    @Test
    public void expertAndDonateOpenTheirLinks() throws Exception {
        // The second button's intent is started through the application context, so it is read
        // from the application's record rather than the activity's.
        ChooseSpecies activity = chooseSpecies(jpeg(folder.newFile(), RED, 20, 20));
        activity.findViewById(R.id.expert).performClick();
        assertEquals("http://www.donate.example/exampleuser/5", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.donate).performClick();
        assertEquals("http://www.donate.example/exampleuser/2.95", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void noLocationWritesZeros() {
        // SetLocation only needs the record key.
        SetLocation activity = open(SetLocation.class, "pictureCode", "p1");
        activity.findViewById(R.id.no_localisation).performClick();
        // Choosing no location writes 0.0 for both coordinates instead of leaving them absent.
        assertEquals("0.0 0.0", values("photos/p1/latitude", "photos/p1/longitude"));
        assertStarted(activity, AddPhotoDetails.class, "pictureCode", "p1");
    }

    @Test
    public void pickedPlaceIsWrittenAndACancelledOneIsNot() {
        SetLocation activity = open(SetLocation.class, "pictureCode", "p1");
        activity.findViewById(R.id.select_localisation).performClick();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Clears the started activities, so the later null check sees only what the cancelled
        // result starts.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(request.intent, RESULT_CANCELED, null);
        // A cancelled picker writes nothing: the whole p1 record stays absent and no next screen
        // starts.
        assertNull(valueAt("photos/p1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The picker screen is driven through the first three children of its content view:
        // latitude and longitude fields, and a button that sets its result.
        Activity picker = Robolectric.buildActivity(PlacePickerActivity.class, request.intent).setup().get();
        ViewGroup fields = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("48.85");
        ((EditText) fields.getChildAt(1)).setText("-2.35");
        fields.getChildAt(2).performClick();
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The typed 48.85 and -2.35 are stored as doubles and print back exactly as typed.
        assertEquals("48.85 -2.35", values("photos/p1/latitude", "photos/p1/longitude"));
        assertStarted(activity, AddPhotoDetails.class, "pictureCode", "p1");
    }

    /**
     * Opens the description dialog, types into the first child of its custom view and presses the
     * given button. The positive button keeps the text and the negative one drops it, as the later
     * check on the screen shows.
     */
    private static void typeDescription(Activity activity, String text, int button) {
        activity.findViewById(R.id.imageButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText(text);
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void publicPhotoWithDescriptionIsRecorded() throws Exception {
        // push generates a fresh unique key, so the record starts empty.
        String code = FirebaseDatabase.getInstance().getReference("photos").push().getKey();
        // Uploads a picture under this key first, so that sending has a stored file whose location
        // it can record.
        FirebaseStorage.getInstance().getReference().child("photos").child(code).putFile(jpeg(folder.newFile(), RED, 20, 20));
        AddPhotoDetails activity = open(AddPhotoDetails.class, "pictureCode", code);
        activity.findViewById(R.id.radioButton).performClick();
        idle();
        assertTrue(((CompoundButton) activity.findViewById(R.id.radioButton)).isChecked());
        assertFalse(((CompoundButton) activity.findViewById(R.id.radioButton2)).isChecked());
        typeDescription(activity, "Un coquelicot", AlertDialog.BUTTON_POSITIVE);
        typeDescription(activity, "autre chose", AlertDialog.BUTTON_NEGATIVE);
        assertTrue(describe(activity.findViewById(android.R.id.content)).contains("\"Un coquelicot\""));
        // Seeds the user's counter at 2, so the increase on send shows as 3.
        put("users/demo-user/picturesAdded", 2);

        activity.findViewById(R.id.send_button).performClick();
        String photo = "photos/" + code + "/";
        // The storage location is written asynchronously, so the test waits for it before reading
        // the other fields.
        waitFor(() -> valueAt(photo + "storageUri") != null);
        // Expected values: public, the owner id, the kept description, zero likes, membership in
        // the user's list and in the public index, and the counter moved from 2 to 3.
        assertEquals("true demo-user Un coquelicot 0 true true 3", values(photo + "isPublic", photo + "userId", photo + "description",
                photo + "photoLikes", "usersPhotos/demo-user/" + code, "allPublicImagesCodes/" + code, "users/demo-user/picturesAdded"));
        assertTrue(((String) valueAt(photo + "storageUri")).endsWith("photos/" + code));
        // Gallery is started with FLAG_ACTIVITY_CLEAR_TOP alone, so any screens stacked above an
        // existing Gallery are removed.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, assertStarted(activity, Gallery.class).getFlags());
    }

    @Test
    public void privatePhotoWithoutStoredFileStaysOutOfThePublicIndex() {
        String code = FirebaseDatabase.getInstance().getReference("photos").push().getKey();
        AddPhotoDetails activity = open(AddPhotoDetails.class, "pictureCode", code);
        // "Privée" is already selected: tapping it again keeps the photo private.
        activity.findViewById(R.id.radioButton2).performClick();
        idle();
        assertFalse(((CompoundButton) activity.findViewById(R.id.radioButton)).isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.radioButton2)).isChecked());
        activity.findViewById(R.id.send_button).performClick();
        idle();
        // With no stored file and a private choice, the test expects isPublic false and the user's
        // membership, but no storage location, no public index and no users node at all.
        assertEquals("false true null null null", values("photos/" + code + "/isPublic", "usersPhotos/demo-user/" + code,
                "photos/" + code + "/storageUri", "allPublicImagesCodes", "users"));
        // The screen finishes itself once the photo is sent.
        assertTrue(activity.isFinishing());
        assertStarted(activity, Gallery.class);
    }

    @Test
    public void addingPhoto2ShowsThePickedPictureAndItsProposals() throws Exception {
        AddingPhoto2 activity = open(AddingPhoto2.class);
        activity.findViewById(R.id.selection_image).performClick();
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, RESULT_OK, new Intent().setData(jpeg(folder.newFile(), RED, 60, 40)));
        // The proposals wait for the database's answer, queued after the screen's update.
        View loading = activity.findViewById(R.id.progress_bar);
        // Runs at most five queued tasks, one at a time, so the progress bar is caught while it is
        // visible, before the answer arrives and hides it.
        for (int i = 0; i < 5 && loading.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(View.VISIBLE, loading.getVisibility());
        ListView list = activity.findViewById(R.id.list_view_especes_identifiees);
        ImageView preview = activity.findViewById(R.id.preview_photo);
        // Waits until both the three proposals and the decoded preview bitmap are present.
        waitFor(() -> list.getCount() == 3 && preview.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("c", ((Espece) list.getItemAtPosition(0)).getEspeceCode());
        // The 60 x 40 picture, fitted inside the 288 x 200 preview.
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // Scaling by 288 / 60 = 4.8 makes the height 40 × 4.8 = 192, which stays under 200, so the
        // width is the limiting side.
        assertEquals("288x192", shown.getWidth() + "x" + shown.getHeight());
    }

    @Test
    public void addingPhoto2PublicityButtonTogglesItsText() {
        AddingPhoto2 activity = open(AddingPhoto2.class);
        TextView button = activity.findViewById(R.id.faire_publique);
        // The label starts as the make-public text and alternates with each tap. Three expected
        // texts therefore check two taps; the loop's last tap is never checked.
        for (int text : new int[]{R.string.faire_la_photo_publique, R.string.faire_la_photo_privee, R.string.faire_la_photo_publique}) {
            assertEquals(activity.getString(text), button.getText().toString());
            button.performClick();
            idle();
        }
    }

    /**
     * Round-trips the model's snapshot through a real Parcel, so it must survive serialization
     * rather than only sitting in the Bundle's map.
     */
    @Test
    public void addPhotoDataSnapshotSurvivesABundleIntoAFreshModel() {
        AddPhotoData data = new AddPhotoData();
        data.pictureCode.setValue("p1");
        data.especeCode.setValue("b");
        data.latitude.setValue(48.85);
        data.longitude.setValue(-2.35);
        data.especesProposees.setValue(new ArrayList<>(Collections.singletonList(new Espece("b", "Bleuet", "Centaurea", null))));
        data.isPublic.setValue(true);
        data.description.setValue("Un coquelicot");
        data.uri.setValue(Uri.parse("file:///p.jpg"));
        Bundle saved = new Bundle();
        saved.putSerializable("contents", data.getContents());
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        // Sets the class loader so that the unparcelled Serializable resolves to the app's
        // classes.
        read.setClassLoader(AddPhotoData.class.getClassLoader());
        // Restored in the same turn as it is created, as an activity's onCreate would.
        AddPhotoData restored = new AddPhotoData();
        restored.setContents((AddPhotoData.AddPhotoDataContents) read.getSerializable("contents"));
        // Lets anything the restore posts to the main thread run before the values are read.
        idle();
        assertEquals("p1 b 48.85 -2.35 Bleuet true Un coquelicot file:///p.jpg", restored.pictureCode.getValue() + " " + restored.especeCode.getValue() + " "
                + restored.latitude.getValue() + " " + restored.longitude.getValue() + " " + restored.especesProposees.getValue().get(0).getNom() + " "
                + restored.isPublic.getValue() + " " + restored.description.getValue() + " " + restored.uri.getValue());
        // A fresh model's snapshot holds its defaults.
        AddPhotoData.AddPhotoDataContents fresh = new AddPhotoData().getContents();
        // A fresh snapshot prints 0.0 for both coordinates and false for visibility, not null, so
        // its defaults are primitive zeros.
        assertEquals("0.0 0.0 false", fresh.latitude + " " + fresh.longitude + " " + fresh.isPublic);
    }
}
