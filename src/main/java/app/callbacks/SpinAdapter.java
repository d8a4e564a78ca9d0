/*
 * RecyclerView adapter that shows one image per Spinresponce item. Each image is loaded with Glide
 * from the stored image base URL joined with the item's getOnline value. Each row also keeps its
 * position in a hidden text view. The ViewHolder looks up both views once when it is created, so
 * each bind only sets content.
 */
package app.callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Spinresponce;

import java.util.List;

public final class SpinAdapter extends RecyclerView.Adapter<SpinAdapter.ViewHolder> {

  public Activity activity;
  public List<Spinresponce.Datum> data;

  public SpinAdapter(Activity activity, List<Spinresponce.Datum> data) {
    this.activity = activity;
    this.data = data;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spin_layout, parent, false);
    return new ViewHolder(this, view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // This is plain string concatenation: base "b/" plus "x.png" gives "b/x.png", so any path
    // separator must already be part of the base or the item value.
    String imageUrl = Preference.getImageBaseUrl() + data.get(position).getOnline();


    // Glide.with(activity) ties the load to the activity's lifecycle, so pending loads stop when
    // the activity is destroyed.
    Glide.with(activity).load(imageUrl).into(holder.spinImage);
    // The zero-based position is written as text, and the view is then hidden so it never shows on
    // screen.
    holder.tempNumber.setText("" + (position));
    holder.tempNumber.setVisibility(View.GONE);
  }

  @Override
  public int getItemCount() {
    // data must be non-null; the adapter keeps the list passed to its constructor, so later
    // changes to that list appear once the adapter is notified.
    return data.size();
  }

  /**
   * Keeps the adapter that created it, together with the image and position views found in the
   * inflated spin_layout row.
   */
  public static final class ViewHolder extends RecyclerView.ViewHolder {
    public final SpinAdapter adapter;
    public ImageView spinImage;
    public TextView tempNumber;

    public ViewHolder(@NonNull SpinAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;

      // Initialize TextView and ImageView
      spinImage = itemView.findViewById(R.id.spin_img);
      tempNumber = itemView.findViewById(R.id.tempno);

    }
  }
}
