/*
 * Banner adapter that leaves each title view untouched and ignores item clicks unless a subclass
 * overrides those two methods.
 */
package app.ui.widget;

import android.widget.TextView;

import java.util.List;

public class BannerTitleAdapter<T> extends com.lany.banner.BannerAdapter<T> {

  public BannerTitleAdapter(List<T> datas) {
    super(datas);
  }

  @Override
  public void bindTitle(TextView tvTitle, T data) {
  }

  @Override
  public void onItemClicked(int position, T data) {
  } //onItemClicked

} //BannerTitleAdapter
