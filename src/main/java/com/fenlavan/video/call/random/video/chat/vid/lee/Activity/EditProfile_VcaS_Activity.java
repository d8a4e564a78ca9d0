/*
 * Lets the user edit their nickname, birth date and avatar, then sends the profile to the server
 * as a multipart request, with or without an image part. onCreate fills the views from Preference
 * and attaches click listeners. Those listeners are separate callback classes, so they reach this
 * activity's private state and upload methods through the static accessors and forwarders below. A
 * gallery pick comes back through onActivityResult, which resolves the file path, shows a preview
 * and starts background compression. Both upload paths show a progress dialog and then hand the
 * asynchronous response to a callback class.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.AvatarFileCallback;
import app.callbacks.EditProfileBackClickListener;
import app.callbacks.BirthdayPickerClickListener;
import app.callbacks.EditProfileClickListener;
import app.callbacks.EditProfileDateListener;
import app.callbacks.EditProfileErrorHandler;
import app.callbacks.ProfileUpdateNoImageCallback;
import app.callbacks.ProfileImagePickListener;
import app.callbacks.ProfileUpdateCallback;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.SkuDetails;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;
import com.fenlavan.video.call.random.video.chat.vid.lee.widgets.CircleImageView;

import java.io.File;

import rx.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class EditProfile_VcaS_Activity extends AppCompatActivity {

    public DatePickerDialog datePickerDialog;

    public EditText nicknameEdit;

    public TextView titleText;
    public TextView birthDateText;

    public CircleImageView avatarImage;

    public TextView saveText;

    public ImageView backButton;

    public LinearLayout birthdayLayout;
    /**
     * Path of the gallery image chosen in this session. It is set from the content query in
     * onActivityResult and can be replaced through setPickedImagePath.
     */
    private String pickedImagePath = "";

    /**
     * Birth date text that is sent with the profile. It is seeded from the displayed date in
     * onCreate and replaced through setBirthDate.
     */
    private String birthDate = "";

    /**
     * Starts as "not" and is cleared once a gallery image path is resolved, so it records whether
     * a new image was picked.
     */
    public String pickedImageState = "not";

    /**
     * Created with the instance so the date callback can write back through setBirthDate.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new EditProfileDateListener(this);

    public static String getBirthDate(EditProfile_VcaS_Activity activity) {
        return activity.birthDate;
    }

    /**
     * Builds one part per value, and the file at path str2 becomes the image part. The API
     * receives the parts as str, str3, image, str4 and package name, which is not the order of
     * this method's parameters.
     */
    private void uploadProfile(String str, String str2, String str3, String str4) {
        File file = new File(str2);
        RequestBody create = RequestBody.create(MediaType.parse(BuyCoi_VcaS_nModel.xorDecode((Object) "")), file);
        MultipartBody.Part createFormData = MultipartBody.Part.createFormData("", file.getName(), create);
        RequestBody create2 = RequestBody.create(MediaType.parse(SkuDetails.decode("")), str);
        RequestBody create3 = RequestBody.create(MediaType.parse(BuyCoi_VcaS_nModel.xorDecode((Object) "")), str3);
        RequestBody create4 = RequestBody.create(MediaType.parse(SkuDetails.decode("")), str4);
        RequestBody create5 = RequestBody.create(MediaType.parse(BuyCoi_VcaS_nModel.xorDecode((Object) "")), getPackageName());

        // Shown before enqueue, because the call runs asynchronously and ProfileUpdateCallback
        // handles the response.
        Utils_VcaS_.showProgressDialog(this);
        Api_VcaS_Utils.createApiOne(Preference.getBaseUrl()).updateProfile(Preference.getUserId(), create2, create3, createFormData, create4, create5).enqueue(new ProfileUpdateCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Result of the gallery image pick
        if (requestCode != 1234 || resultCode != RESULT_OK) {
            return;
        }

        Uri selectedImage = intent.getData();
        String[] filePath = {SkuDetails.decode("")};
        // Queries a single column for the picked URI, and a null cursor ends the handling
        // silently.
        Cursor cursor = getContentResolver().query(selectedImage, filePath, null, null, null);
        if (cursor == null) return;
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePath[0]);
        // If the column is absent, the cursor is closed and the method returns with nothing
        // changed.
        if (columnIndex < 0) {
            cursor.close();
            return;
        }
        pickedImagePath = cursor.getString(columnIndex);
        cursor.close();
        BitmapFactory.decodeFile(pickedImagePath);
        pickedImageState = "";
        // Compression runs on the io scheduler and delivers to the main thread. AvatarFileCallback
        // receives the compressed file, and EditProfileErrorHandler receives any failure.
        id.zelory.compressor.Compressor.getDefault(this).compressToFileAsObservable(new File(pickedImagePath)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AvatarFileCallback(this), new EditProfileErrorHandler(this));
        // The preview loads the original uncompressed file straight away and does not wait for
        // compression to finish.
        com.bumptech.glide.Glide.with(this).load(new File(pickedImagePath)).placeholder(R.drawable.placeholder).into(avatarImage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xrvledit_profile);

        nicknameEdit = findViewById(R.id.et_nickname);
        birthdayLayout = findViewById(R.id.ll_birthday);
        birthDateText = findViewById(R.id.txtBithDate);
        saveText = findViewById(R.id.txtSave);
        avatarImage = findViewById(R.id.iv_icon1);
        backButton = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.txtPageTitle);
        titleText.setText(SkuDetails.decode(""));
        nicknameEdit.setText(Preference.getUserName());

        // The avatar URL is the stored base URL with the stored image path appended.
        com.bumptech.glide.Glide.with(this).load(new StringBuilder().insert(0, Preference.getBaseUrl()).append(Preference.getUserImage()).toString()).placeholder(R.drawable.placeholder).into(avatarImage);

        // The stored birth date has two substrings removed before it is formatted for display.
        birthDateText.setText(Utils_VcaS_.formatTimestamp(Preference.getBirthDate().replace(BuyCoi_VcaS_nModel.xorDecode((Object) ""), "").replace(SkuDetails.decode(""), ""), BuyCoi_VcaS_nModel.xorDecode((Object) "")));
        // Seeding from the displayed text means getBirthDate returns the shown date even if the
        // picker is never opened.
        birthDate = birthDateText.getText().toString();
        ManageAds.getInstance(EditProfile_VcaS_Activity.this).loadNativeBannerAds((ViewGroup) findViewById(R.id.ad_banner),
                (RelativeLayout) findViewById(R.id.rl_native_ad));

        avatarImage.setOnClickListener(new ProfileImagePickListener(this));
        birthdayLayout.setOnClickListener(new BirthdayPickerClickListener(this));
        saveText.setOnClickListener(new EditProfileClickListener(this));
        backButton.setOnClickListener(new EditProfileBackClickListener(this));
    }

    /**
     * The static accessors let the listener classes read and write the private fields, and each
     * setter returns the value it stored.
     */
    public static String setPickedImagePath(EditProfile_VcaS_Activity activity, String path) {
        activity.pickedImagePath = path;
        return path;
    }

    public static String getPickedImagePath(EditProfile_VcaS_Activity activity) {
        return activity.pickedImagePath;
    }

    public static String setBirthDate(EditProfile_VcaS_Activity activity, String date) {
        activity.birthDate = date;
        return date;
    }

    /**
     * Forwards to the private no-image request.
     */
    public static void startProfileUpdate(EditProfile_VcaS_Activity activity, String str, String str2, String str3) {
        activity.updateProfile(str, str2, str3);
    }

    /**
     * Forwards to the private request that includes an image. str2 must be a readable file path.
     */
    public static void startProfileUpload(EditProfile_VcaS_Activity activity, String str, String str2, String str3, String str4) {
        activity.uploadProfile(str, str2, str3, str4);
    }

    /**
     * Sends the same profile without a file part. The third field goes as an empty body, and
     * ProfileUpdateNoImageCallback handles the response.
     */
    private void updateProfile(String str, String str2, String str3) {
        RequestBody create = RequestBody.create(MediaType.parse(SkuDetails.decode("")), str);
        RequestBody create2 = RequestBody.create(MediaType.parse(BuyCoi_VcaS_nModel.xorDecode((Object) "")), str2);
        RequestBody create3 = RequestBody.create(MediaType.parse(SkuDetails.decode("")), "");
        RequestBody create4 = RequestBody.create(MediaType.parse(BuyCoi_VcaS_nModel.xorDecode((Object) "")), getPackageName());

        Utils_VcaS_.showProgressDialog(this);
        Api_VcaS_Utils.createApiOne(Preference.getBaseUrl()).updateProfileNoImage(Preference.getUserId(), create, create2, create3, create4).enqueue(new ProfileUpdateNoImageCallback(this));
    }
}
