/*
 * Runs a sign-up screen that collects a nickname, a profile picture, a birthday and a gender, then
 * registers the user with a multipart upload. onCreate wires the click listeners. The gallery
 * result in onActivityResult sets imagePath. The gender views set gender. Confirm validates these
 * shared fields before calling submitRegistration, which hands them to uploadRegistration. A
 * successful reply is copied into Preference, a coin request is fired, and the home screen
 * replaces this one; a reply flagged "false" only shows the server's message.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Event_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.FaildLoadResponse_Animation;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.SkuDetails;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_listDatam;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.ChatingListResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Regi_VcaS_ster;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.PeerConnectionHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

import java.io.File;
import java.util.Calendar;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen state lives in fields so the listeners, the activity result and the upload can share it;
 * gender and imagePath gate the confirm button.
 */
public final class Register_VcaS_Screen extends AppCompatActivity {
    private static final String TAG = Register_VcaS_Screen.class.getSimpleName();
    /**
     * Keeps its "" default unless the launching intent carries a value, and is sent as the last
     * multipart field.
     */
    private String extraA = "";
    public FrameLayout layoutBirthday;
    public TextView btnConfirm;
    public TextView tvBirthdayTip;
    public ImageView imgProfile;
    public String gender = "";
    private String birthday = "";
    /**
     * Starts as "" rather than null, so the non-null check on confirm passes before any picture is
     * chosen; an empty path makes the upload skip the file part.
     */
    private String imagePath = "";
    public String nickname;
    public TextView tvBirthday;
    public String extraB;
    public String extraC;
    public EditText nicknameInput;
    public LinearLayout viewMale;
    public LinearLayout viewFemale;
    public TextView txtPageTitle;
    public ImageView imgBack,butMale,butFemale;
    private String placeholderText = "";
    public DatePickerDialog birthdayDialog;
    /**
     * Built in an instance initializer so it exists before onCreate creates any birthday dialog
     * that uses it.
     */
    public final DatePickerDialog.OnDateSetListener onDateSetListener;

    {
        onDateSetListener =  new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1: picking 7 January 1995
                // arrives as (1995, 0, 7) and builds 1995, separator, 1, separator, 7.
                birthday = new StringBuilder().append(year).append(SkuDetails.decodeString("")).append(month + 1).append(Api_VcaS_Event_Utils.decodeString((Object) "")).append(dayOfMonth).toString();
                tvBirthday.setText(new StringBuilder().insert(0, "").append(birthday).toString());
                tvBirthday.setTextColor(Color.BLACK);
                // Clearing the tip text removes the prompt once a date is set, and the value text
                // turns black.
                tvBirthdayTip.setText("");
                if (birthdayDialog != null && birthdayDialog.isShowing()) {
                    birthdayDialog.dismiss();
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1234 matches the request code used by the profile image click listener, so only that
        // gallery pick is handled here.
        if (requestCode == 1234) {
            if (resultCode == RESULT_OK) {
                Uri imageUri = data.getData();
                // The projection has a single column, and the path is later read from index 0 of
                // this array.
                String[] filePath = {Utils.decodeString("")};
                Cursor cursor = getContentResolver().query(imageUri, filePath, null, null, null);
                // A null cursor or a missing column ends handling early, leaving imagePath and the
                // displayed image unchanged; the cursor is closed on both of the other exits.
                if (cursor == null) return;
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePath[0]);
                if (columnIndex < 0) {
                    cursor.close();
                    return;
                }
                imagePath = cursor.getString(columnIndex);
                cursor.close();
                // The preview is decoded from the original file at once, while compression
                // continues in the background.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

                // Compress the picked image; the compressed file replaces the image path
                id.zelory.compressor.Compressor.getDefault(Register_VcaS_Screen.this)
                        .compressToFileAsObservable(new File(imagePath))
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.functions.Action1<File>() {
                            @Override
                            public void call(File file) {
                                imagePath=file.getAbsolutePath();
                            }
                        }, new rx.functions.Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A compression failure only shows its message; imagePath keeps
                                // the original file path.
                                Toast.makeText(Register_VcaS_Screen.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });



                placeholderText = "";
                imgProfile.setImageBitmap(bitmap);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__snlv_screen);
        // Only extraA is guarded, so it stays "" when the extra is absent. extraB, extraC and
        // nickname may end up null.
        if (getIntent() != null && getIntent().getStringExtra("") != null) {
            extraA = getIntent().getStringExtra("");
        }

        extraB = getIntent().getStringExtra("");
        extraC = getIntent().getStringExtra("");
        nickname = getIntent().getStringExtra("");

        nicknameInput = (EditText) findViewById(R.id.et_nickname);
        layoutBirthday = (FrameLayout) findViewById(R.id.layout_birthday);

        btnConfirm = (TextView) findViewById(R.id.btn_confirm);
        imgProfile = (ImageView) findViewById(R.id.imgProfile);
        tvBirthday = (TextView) findViewById(R.id.tv_birthday);
        tvBirthdayTip = (TextView) findViewById(R.id.tv_birthday_fill_tip);

        viewMale = (LinearLayout) findViewById(R.id.view_male);
        viewFemale = (LinearLayout) findViewById(R.id.view_female);
        txtPageTitle = (TextView) findViewById(R.id.txtPageTitle);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        butMale = (ImageView) findViewById(R.id.but_male);
        butFemale = (ImageView) findViewById(R.id.but_female);

        // Prefills the nickname box from the intent; confirm later rereads the box, so user edits
        // win.
        nicknameInput.setText(nickname);

        txtPageTitle.setText(Utils.decodeString(""));
        imgProfile.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                Intent intent = new Intent(PeerConnectionHelper.decodeString(""),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                // The result arrives in onActivityResult under the same request code.
                startActivityForResult(intent, 1234);

            }
        });
        Preference.setGender("");

        layoutBirthday.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                // The dialog opens on today's date in the default time zone.
                birthdayDialog = new DatePickerDialog(Register_VcaS_Screen.this, R.style.datepicker, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The maximum date is the current time, so future birthdays cannot be picked.
                birthdayDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                // Non-cancelable, so back or an outside touch cannot close it; onDateSetListener
                // dismisses it after a date is set.
                birthdayDialog.setCancelable(false);
                birthdayDialog.show();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                // Validation stops here when there is no connection; the second argument is passed
                // through to that helper.
                if (Utils_VcaS_.isNetworkConnected(Register_VcaS_Screen.this, true)) {

                    // Reread at click time so edits made after prefilling are what gets sent.
                    nickname = nicknameInput.getText().toString();

                    // Checks run in a fixed order (image path, nickname, gender), and only the
                    // first failing one shows its toast. Because gender starts as "", submission
                    // stays blocked until a gender view is tapped.
                    if (imagePath != null) {

                        if (!nickname.equals("")) {
                            if (!gender.equals("")) {
                                submitRegistration();
                            } else
                                Toast.makeText(Register_VcaS_Screen.this, IabHelper.decodeString((Object) ""), Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(Register_VcaS_Screen.this, PeerConnectionHelper.decodeString(""), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Register_VcaS_Screen.this, IabHelper.decodeString((Object) ""), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        viewFemale.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                // Only the gender field feeds validation and upload. The alpha and drawable swaps
                // just mark the selected option at full opacity and dim the other to 0.3.
                gender = "female";
                viewMale.setAlpha(0.3f);
                viewFemale.setAlpha(1f);
                butMale.setImageResource(R.drawable.btn_signup_genser__gyic_grey);
                butFemale.setImageResource(R.drawable.btn_signup_genser_gyic___gyic_allow);
                Preference.setGender("");
            }
        });
        viewMale.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                // Mirror of the female listener with the two views' alpha and images swapped.
                gender = "male";
                viewMale.setAlpha(1f);
                viewFemale.setAlpha(0.3f);
                butMale.setImageResource(R.drawable.btn_signup_genser_gyic___gyic_allow);
                butFemale.setImageResource(R.drawable.btn_signup_genser__gyic_grey);
                Preference.setGender("");
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
    private void fetchCoins() {
        // Requests by the stored user id; the callbacks below leave the reply unhandled.
        Call<FaildLoadResponse_Animation> call = Api_VcaS_Utils.createApiOne(Preference.getBaseUrl()).requestByUid(Purchase_VcaS_CoinResponse.decodeString((Object) ""), Preference.getUserId());
        call.enqueue(new Callback<FaildLoadResponse_Animation>() {
            @Override
            public void onResponse(@org.jetbrains.annotations.NotNull Call<FaildLoadResponse_Animation> call, @org.jetbrains.annotations.NotNull Response<FaildLoadResponse_Animation> response) {



            }

            @Override
            public void onFailure(@org.jetbrains.annotations.NotNull Call<FaildLoadResponse_Animation> call, @org.jetbrains.annotations.NotNull Throwable t) {

            }

        });
    }
    /**
     * Wraps the toast in runOnUiThread so it can be called from a background thread.
     */
    private void showToast(final String message) {
        runOnUiThread(new Runnable() {


            public void run() {
                // Display toast on the UI Thread
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        });
    }
    private void uploadRegistration(String fullname, String state, String filePath, String nickname, String address, String gender, String about) {
        // Stays null when filePath is null or "", so the request is sent without a file part.
        MultipartBody.Part filePart = null;
        if (filePath != null && !filePath.equals("")) {
            File file = new File(filePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse(Purchase_VcaS_CoinResponse.decodeString((Object) "")), file);
            filePart = MultipartBody.Part.createFormData("", file.getName(), requestFile);
        }

        // Each text value is wrapped in its own RequestBody with a media type, in the order the
        // API call expects them.
        RequestBody name = RequestBody.create(MediaType.parse(Utils.decodeString("")), fullname);
        RequestBody state1 = RequestBody.create(MediaType.parse(Purchase_VcaS_CoinResponse.decodeString((Object) "")), state);
        RequestBody nickname1 = RequestBody.create(MediaType.parse(Utils.decodeString("")), nickname);
        // Sends a fixed value rather than any of the method's parameters.
        RequestBody fixedValue = RequestBody.create(MediaType.parse(Purchase_VcaS_CoinResponse.decodeString((Object) "")), Utils.decodeString(""));
        RequestBody gender1 = RequestBody.create(MediaType.parse(Purchase_VcaS_CoinResponse.decodeString((Object) "")), gender);
        RequestBody about1 = RequestBody.create(MediaType.parse(Utils.decodeString("")), about);
        RequestBody package_name = RequestBody.create(MediaType.parse(Purchase_VcaS_CoinResponse.decodeString((Object) "")), getPackageName());
        RequestBody device_id = RequestBody.create(MediaType.parse(Utils.decodeString("")), Utils_VcaS_.android_id);
        RequestBody extra = RequestBody.create(MediaType.parse(Purchase_VcaS_CoinResponse.decodeString((Object) "")), extraA);

        // The progress dialog shown here is dismissed in both onResponse and onFailure, so it
        // never outlives the request.
        Utils_VcaS_.showProgressDialog(Register_VcaS_Screen.this);

        Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                .registerWithMedia(Preference.getToken(), name, state1, filePart, nickname1, fixedValue, gender1, about1, package_name, device_id, extra).enqueue(new Callback<Regi_VcaS_ster>() {
            @Override
            public void onResponse(@org.jetbrains.annotations.NotNull Call<Regi_VcaS_ster> call,
                                   @org.jetbrains.annotations.NotNull Response<Regi_VcaS_ster> response) {

                Utils_VcaS_.dismissProgressDialog();
                // A null body or a non-success HTTP status only dismisses the dialog, with no
                // message.
                if (response.body() != null && response.isSuccessful()) {
                    // Only a flag of exactly "false" counts as rejection; any other flag value
                    // takes the success branch.
                    if (response.body().getFlag().equals("false")) {
                        Toast.makeText(Register_VcaS_Screen.this, response.body().getMessage(), Toast.LENGTH_LONG
                        ).show();
                    }
                    else   {
                        // The returned profile and token are saved to Preference before the home
                        // screen opens, so the next screen can read the new user id and data.
                        Preference.setUserId(response.body().getData().getUId());
                        Preference.setUserName(response.body().getData().getName());
                        Preference.setUserImage(response.body().getData().getPImage());
                        Preference.setGender(response.body().getData().getGender());
                        Preference.setBirthDate(response.body().getData().getBod());
                        Preference.setUserToken(response.body().getData().getUserToken());
                        Preference.setLoginType(Chat_listDatam.decodeXorString((Object) ""));
                        // Fired without waiting for its result; the home screen starts at once.
                        fetchCoins();
                        Intent i = new Intent(Register_VcaS_Screen.this, Home_VcaS_Screen.class);
                        i.putExtra(ChatingListResponse.decodeString((Object) ""),"false");
                        startActivity(i);
                        // finish removes this screen from the back stack, so back from home does
                        // not return to registration.
                        finish();
                    }
                }

            }


            @Override
            public void onFailure(@org.jetbrains.annotations.NotNull Call<Regi_VcaS_ster> call, @org.jetbrains.annotations.NotNull Throwable t) {
                Utils_VcaS_.dismissProgressDialog();
            }
        });
    }

    private void submitRegistration() {
       // extraB and extraC fill the full-name and state fields, and address and about are passed
       // as "".
       uploadRegistration(extraB, extraC, imagePath, nickname, "", gender, "");

    }


}
