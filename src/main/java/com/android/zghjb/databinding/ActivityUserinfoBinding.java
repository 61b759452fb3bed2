/*
 * Holds typed references to the user-info layout's twenty ID-bearing views plus its LinearLayout
 * root. inflate creates the tree from R.layout.activity_userinfo, optionally adds it to a parent,
 * and delegates to bind. bind searches the tree for each ID in a fixed order and either builds the
 * binding with all of them or throws, naming the first absent ID. Because the constructor is
 * private and bind passes only non-null lookups, every public field of a returned instance is
 * non-null and cannot be reassigned.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

import vellavio.android.com.depends.widget.CircleImageView;

/**
 * A view binding class for the layout R.layout.activity_userinfo. Provides direct access
 * to the views that have IDs in that layout.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it receives, not by an ID lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editNewpwdOne;

  @NonNull
  public final EditText editNewpwdTwo;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final EditText editOldpwd;

  /**
   * Typed as the CircleImageView widget from the depends library, so the layout must declare that
   * class for image_head or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final LinearLayout layoutNewpwdOne;

  @NonNull
  public final LinearLayout layoutNewpwdTwo;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPwdOld;

  @NonNull
  public final EditText personalInfoEtEmail;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView textCancellation;

  @NonNull
  public final TextView textExitLogin;

  @NonNull
  public final TextView tvBingPhoneBtn;

  @NonNull
  public final TextView tvOthersPhone;

  /**
   * v1 to v4 are held only as View, so callers must cast them to use any subclass methods.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private, so an instance comes only from bind (directly or via inflate), which guarantees every
   * argument is non-null.
   */
  private ActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull EditText editAddress,
      @NonNull EditText editNewpwdOne, @NonNull EditText editNewpwdTwo,
      @NonNull EditText editNickname, @NonNull EditText editOldpwd,
      @NonNull CircleImageView imageHead, @NonNull LinearLayout layoutNewpwdOne,
      @NonNull LinearLayout layoutNewpwdTwo, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutPwdOld, @NonNull EditText personalInfoEtEmail,
      @NonNull RelativeLayout relativeTop, @NonNull TextView textCancellation,
      @NonNull TextView textExitLogin, @NonNull TextView tvBingPhoneBtn,
      @NonNull TextView tvOthersPhone, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editNewpwdOne = editNewpwdOne;
    this.editNewpwdTwo = editNewpwdTwo;
    this.editNickname = editNickname;
    this.editOldpwd = editOldpwd;
    this.imageHead = imageHead;
    this.layoutNewpwdOne = layoutNewpwdOne;
    this.layoutNewpwdTwo = layoutNewpwdTwo;
    this.layoutPhone = layoutPhone;
    this.layoutPwdOld = layoutPwdOld;
    this.personalInfoEtEmail = personalInfoEtEmail;
    this.relativeTop = relativeTop;
    this.textCancellation = textCancellation;
    this.textExitLogin = textExitLogin;
    this.tvBingPhoneBtn = tvBingPhoneBtn;
    this.tvOthersPhone = tvOthersPhone;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root joins it solely through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id naming the lookup that failed, and
    // with twenty checks in a row only the first missing ID is reported. For example, if
    // edit_oldpwd is absent, the four edit fields before it are found, the break fires with id
    // equal to R.id.edit_oldpwd, and nothing after it is searched.
    missingId: {
      id = R.id.edit_address;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_newpwd_one;
      EditText editNewpwdOne = rootView.findViewById(id);
      if (editNewpwdOne == null) {
        break missingId;
      }

      id = R.id.edit_newpwd_two;
      EditText editNewpwdTwo = rootView.findViewById(id);
      if (editNewpwdTwo == null) {
        break missingId;
      }

      id = R.id.edit_nickname;
      EditText editNickname = rootView.findViewById(id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.edit_oldpwd;
      EditText editOldpwd = rootView.findViewById(id);
      if (editOldpwd == null) {
        break missingId;
      }

      id = R.id.image_head;
      // The generic findViewById result is cast to CircleImageView on assignment, which is where a
      // mismatched widget type in the layout would surface.
      CircleImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.layout_newpwd_one;
      LinearLayout layoutNewpwdOne = rootView.findViewById(id);
      if (layoutNewpwdOne == null) {
        break missingId;
      }

      id = R.id.layout_newpwd_two;
      LinearLayout layoutNewpwdTwo = rootView.findViewById(id);
      if (layoutNewpwdTwo == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_pwd_old;
      LinearLayout layoutPwdOld = rootView.findViewById(id);
      if (layoutPwdOld == null) {
        break missingId;
      }

      id = R.id.personal_info_et_email;
      EditText personalInfoEtEmail = rootView.findViewById(id);
      if (personalInfoEtEmail == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.text_cancellation;
      TextView textCancellation = rootView.findViewById(id);
      if (textCancellation == null) {
        break missingId;
      }

      id = R.id.text_exit_login;
      TextView textExitLogin = rootView.findViewById(id);
      if (textExitLogin == null) {
        break missingId;
      }

      id = R.id.tv_bing_phone_btn;
      TextView tvBingPhoneBtn = rootView.findViewById(id);
      if (tvBingPhoneBtn == null) {
        break missingId;
      }

      id = R.id.tv_others_phone;
      TextView tvOthersPhone = rootView.findViewById(id);
      if (tvOthersPhone == null) {
        break missingId;
      }

      // The four v IDs are searched as plain View, so a view of any type under these IDs satisfies
      // the lookup.
      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root cast throws ClassCastException if
      // the layout's top-level view is not a LinearLayout.
      return new ActivityUserinfoBinding((LinearLayout) rootView, editAddress, editNewpwdOne,
          editNewpwdTwo, editNickname, editOldpwd, imageHead, layoutNewpwdOne, layoutNewpwdTwo,
          layoutPhone, layoutPwdOld, personalInfoEtEmail, relativeTop, textCancellation,
          textExitLogin, tvBingPhoneBtn, tvOthersPhone, v1, v2, v3, v4);
    }
    // getResourceName gives the ID's full package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edited to drop or rename one of these IDs therefore fails here at bind time, with
    // the resolved name, rather than later when the field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
