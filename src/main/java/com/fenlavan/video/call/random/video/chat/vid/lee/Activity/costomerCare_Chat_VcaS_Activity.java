/*
 * Runs a help chat screen that fetches a list of help messages from the server and lets the user
 * send a new question. onCreate sets up the views and a vertical recycler layout, loads native
 * ads, and then fetches the list with a progress dialog shown. On send, the typed text is read,
 * empty input is rejected with a toast, and otherwise the question is posted. HelpListCallback and
 * HelpResponseCallback receive the responses asynchronously. Static accessors give outside code
 * access to the input field, the recycler, the adapter and a way to reload the list.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.CustomerCareBackClickListener;
import app.callbacks.HelpListCallback;
import app.callbacks.HelpResponseCallback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.HelpListRecycler_VcaS_ViewAdapter;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

import java.util.ArrayList;
import java.util.HashMap;

public final class costomerCare_Chat_VcaS_Activity extends AppCompatActivity implements View.OnClickListener {
   public LinearLayout mainLayout;
   public ArrayList<HashMap<String, String>> Help_hLi_VcaS_st;
   public TextView headerText;
   private EditText helpTextInput;
   private RecyclerView helpRecyclerView;
   private ImageButton sendButton;
   public RelativeLayout backLayout;
   private RecyclerView.LayoutManager layoutManager;
   private String helpQuestion = "";
   /**
    * Starts as null and is changed only through setHelpAdapter, so getHelpAdapter returns null
    * until that method has been called.
    */
   private HelpListRecycler_VcaS_ViewAdapter helpAdapter = null;
   public static String key_m_VcaS_sg = "key_msg";
   public static String key_sta_VcaS_tus = "key_status";

   private void initViews() {

      this.mainLayout = (LinearLayout) this.findViewById(R.id.ll_MainLayout);
      this.headerText = (TextView) this.findViewById(R.id.txtHeader);
      this.backLayout = (RelativeLayout) this.findViewById(R.id.rl_back);
      this.helpRecyclerView = (RecyclerView) this.findViewById(R.id.rv_help_list);
      this.helpTextInput = (EditText) this.findViewById(R.id.edt_help_text);
      this.sendButton = (ImageButton) this.findViewById(R.id.ibSendHelp);
      this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
      this.helpRecyclerView.setLayoutManager(this.layoutManager);
      this.sendButton.setOnClickListener(this);
      // Back navigation is handled by a separate listener class, while this activity listens only
      // to the send button.
      this.backLayout.setOnClickListener(new CustomerCareBackClickListener(this));
   }

   private void sendHelpQuestion() {
      Utils_VcaS_.showProgressDialog(this);
      // Sends the feedback value, access token, stored question text and package name; the reply
      // goes to HelpResponseCallback off the calling path.
      Api_VcaS_Utils.createApiOne(Preference.getBaseUrl()).sendMessage(Preference.getFeedback(), Preference.getAccessToken(), this.helpQuestion, this.getPackageName())
              .enqueue(new HelpResponseCallback(this));
   }

   @Override
   public void onClick(View view) {
      // Hides the keyboard on every click that reaches this listener, before the code checks which
      // view was clicked.
      Utils_VcaS_.hideKeyboard(this.sendButton, this);
      if (view == sendButton) {
         // The text is kept in a field so that sendHelpQuestion can read it without taking a
         // parameter.
         helpQuestion = this.helpTextInput.getText().toString();
         if (this.helpQuestion.isEmpty()) {
            Toast.makeText(this, this.getResources().getString(R.string.type__snlv_question), Toast.LENGTH_SHORT).show();
         } else {
            this.sendHelpQuestion();
         }

      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_health_snlv__support);
      this.initViews();
      ManageAds.getInstance(this).loadNativeAds((ViewGroup) this.findViewById(R.id.adsForBanner), (RelativeLayout) this.findViewById(R.id.rl_banner));

      // The first load passes "1", so the user sees the progress dialog during the initial fetch.
      this.loadHelpList("1");

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   // "1" shows the progress dialog while the list loads
   private void loadHelpList(String refreshList) {
      // Any other string loads without the dialog; refreshList must not be null, because equals is
      // called on it.
      if (refreshList.equals("1")) {
         Utils_VcaS_.showProgressDialog(this);
      }

      // Requests the list by profile id, access token and package name, and HelpListCallback
      // handles the result when the call completes.
      Api_VcaS_Utils.createApiOne(Preference.getBaseUrl()).getHelpList(Preference.getProfileId(), Preference.getAccessToken(), this.getPackageName())
              .enqueue(new HelpListCallback(this));
   }

   public static EditText getHelpTextInput(costomerCare_Chat_VcaS_Activity activity) {
      return activity.helpTextInput;
   }

   public static RecyclerView getHelpRecyclerView(costomerCare_Chat_VcaS_Activity activity) {
      return activity.helpRecyclerView;
   }

   public static HelpListRecycler_VcaS_ViewAdapter getHelpAdapter(costomerCare_Chat_VcaS_Activity activity) {
      return activity.helpAdapter;
   }

   public static HelpListRecycler_VcaS_ViewAdapter setHelpAdapter(costomerCare_Chat_VcaS_Activity activity, HelpListRecycler_VcaS_ViewAdapter adapter) {
      // Returns the adapter that was just stored, since a Java assignment expression yields the
      // assigned value.
      return activity.helpAdapter = adapter;
   }

   /**
    * Lets code outside the class reload the list, because loadHelpList itself is private.
    */
   public static void refreshHelpList(costomerCare_Chat_VcaS_Activity activity, String refreshList) {
      activity.loadHelpList(refreshList);
   }
}
