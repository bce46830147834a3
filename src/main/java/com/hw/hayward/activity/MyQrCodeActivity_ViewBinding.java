/*
 * Binds MyQrCodeActivity's ten view fields, and sends clicks on the back icon and the four menu
 * rows to onViewClicked. The single-argument constructor uses the window's decor view as the root
 * of the search, so the layout must already be set. Each required lookup throws if its id is
 * absent or the view has the wrong type. The five clickable views are kept in fields so that
 * unbind can clear their listeners after nulling the activity's fields, and a second unbind
 * throws.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;

/**
 * Implements Unbinder, so ButterKnife.bind returns an instance whose unbind undoes every
 * assignment and listener made in the constructor.
 */
public class MyQrCodeActivity_ViewBinding implements Unbinder {
  private MyQrCodeActivity target;

  /**
   * These five references exist only so that unbind can reach the clickable views and detach their
   * listeners.
   */
  private View titleBackView;

  private View wechatView;

  private View zhifuView;

  private View qqView;

  private View otherView;

  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
    // setContentView must already have run for the decor view to contain these ids, as
    // MyQrCodeActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description text only appears in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
    target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    titleBackView = view;
    // All five listeners are debouncing, so a quick second tap is dropped until the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    // The text views are looked up and cast in a single step, because they get no click listener.
    target.textWechat = Utils.findRequiredViewAsType(source, R.id.text_wechat, "field 'textWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textZhifu = Utils.findRequiredViewAsType(source, R.id.text_zhifu, "field 'textZhifu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhifu, "field 'rlZhifu' and method 'onViewClicked'");
    target.rlZhifu = Utils.castView(view, R.id.rl_zhifu, "field 'rlZhifu'", RelativeLayout.class);
    zhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textQq = Utils.findRequiredViewAsType(source, R.id.text_qq, "field 'textQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQq' and method 'onViewClicked'");
    target.rlQq = Utils.castView(view, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last text and row pair follows the same pattern: the label is bound as a field, and the
    // row is bound and also wired to onViewClicked.
    target.textOther = Utils.findRequiredViewAsType(source, R.id.text_other, "field 'textOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_other, "field 'rlOther' and method 'onViewClicked'");
    target.rlOther = Utils.castView(view, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyQrCodeActivity target = this.target;
    // Calling unbind twice throws here, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer references its views.
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.textWechat = null;
    target.rlWechat = null;
    target.textZhifu = null;
    target.rlZhifu = null;
    target.textQq = null;
    target.rlQq = null;
    target.textOther = null;
    target.rlOther = null;

    // Listeners are detached after the fields are nulled, using the stored view references rather
    // than the now-null activity fields.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    zhifuView.setOnClickListener(null);
    zhifuView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
