package app.callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinAdpter$ViewHolder;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Spinresponce;

import java.util.List;

public final class SpinAdapter extends RecyclerView.Adapter<SpinAdpter$ViewHolder> {

  public Activity activity;
  public List<Spinresponce.Datum> data;

  public SpinAdapter(Activity activity, List<Spinresponce.Datum> data) {
    this.activity = activity;
    this.data = data;
  }

  @androidx.annotation.NonNull
  @Override
  public SpinAdpter$ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spin_layout, parent, false);
    SpinAdpter$ViewHolder vh = new SpinAdpter$ViewHolder(this, view);
    return vh;
  }

  @Override
  public void onBindViewHolder(@androidx.annotation.NonNull SpinAdpter$ViewHolder holder, int position) {
    String imageUrl = Preference.getImageBaseUrl() + data.get(position).getOnline();


    Glide.with(activity).load(imageUrl).into(holder.spinImage);
    holder.tempNumber.setText("" + (position));
    holder.tempNumber.setVisibility(View.GONE);
  }

  @Override
  public int getItemCount() {
    return data.size();
  }
}
