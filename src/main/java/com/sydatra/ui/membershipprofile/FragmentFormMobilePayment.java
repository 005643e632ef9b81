/*
 * Runs a two-page mobile payment form inside a MembershipsActivity: a ViewPager holds a how-to-pay
 * page and a verification page. One next button first moves to page two, and there it either shows
 * a toast or, if the shared view model reports P2C loaded, cancels the countdown and asks the
 * activity to subscribe with P2C. A page-change listener keeps the step counter, title, icon and
 * button label in line with the current page. A fifteen-minute CountDownTimer stores the remaining
 * milliseconds each second and shows them as mm:ss, and on expiry opens a dialog leading to
 * payment methods or back to memberships. The timer is created by startTimer and cancelled through
 * pauseTimer from nextPageOrPay and onDestroyView.
 */
package com.sydatra.ui.membershipprofile;

import android.content.Context;
import com.sydatra.ui.changepassword.DialogDismissClickListener;
import com.sydatra.ui.changepassword.ChangePasswordActionListener;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.sydatra.R;
import com.sydatra.data.remote.reqres.ProductInfo;
import com.sydatra.ui.adapters.PagerAdapterSteps;
import com.sydatra.ui.membershipprofile.dialog.ErrorConfirmPaymentDialog;

import app.ui.ToastUtils;

import java.util.Arrays;

import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import databinding.FragmentFormMobilePaymentBinding;

public final class FragmentFormMobilePayment extends Fragment {
   /**
    * Built by hand in initViews from the views found there; null until onCreateView has run.
    */
   private FragmentFormMobilePaymentBinding binding;
   /**
    * Null until startTimer runs, which is why pauseTimer checks it before cancelling.
    */
   private CountDownTimer countdownTimer;
   /**
    * Last remaining time reported by onTick, read by updateTextUI.
    */
   private long timeInMilliSeconds;
   /**
    * Holds the step pages in the order they were added; the class branches on page indexes 0 and
    * 1.
    */
   private PagerAdapterSteps pagerAdapter;

   /**
    * Looks up each required child in a fixed order and builds the binding only when all are found;
    * id always holds the id being checked, so when a lookup fails, the exception after the nested
    * checks names that missing view.
    */
   private final View initViews(View view) {
      int id = R.id.backMembershipType;
      TextView backButton = (TextView) ViewFinder.findChildViewById(id, view);
      if (backButton != null) {
         id = R.id.btn_next;
         Button nextButton = (Button) ViewFinder.findChildViewById(id, view);
         if (nextButton != null) {
            id = R.id.content_benefits;
            // The benefits container, progress bar and notification view are only checked for
            // presence and are not kept in the binding.
            if ((LinearLayoutCompat) ViewFinder.findChildViewById(id, view) != null) {
               id = R.id.icon;
               AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
               if (icon != null) {
                  id = R.id.loading;
                  if ((ProgressBar) ViewFinder.findChildViewById(id, view) != null) {
                     id = R.id.membershipHeader;
                     TextView membershipHeader = (TextView) ViewFinder.findChildViewById(id, view);
                     if (membershipHeader != null) {
                        id = R.id.pager_steps;
                        ViewPager pager = (ViewPager) ViewFinder.findChildViewById(id, view);
                        if (pager != null) {
                           id = R.id.txt_payment_method;
                           TextView txtPaymentMethod = (TextView) ViewFinder.findChildViewById(id, view);
                           if (txtPaymentMethod != null) {
                              id = R.id.txt_steps;
                              TextView txtSteps = (TextView) ViewFinder.findChildViewById(id, view);
                              if (txtSteps != null) {
                                 id = R.id.txt_time_remind;
                                 TextView txtTimeRemind = (TextView) ViewFinder.findChildViewById(id, view);
                                 if (txtTimeRemind != null) {
                                    id = R.id.viewNotification;
                                    if (ViewFinder.findChildViewById(id, view) != null) {
                                       ConstraintLayout rootLayout = (ConstraintLayout) view;
                                       this.binding = new FragmentFormMobilePaymentBinding(backButton, nextButton, icon, membershipHeader, pager, txtPaymentMethod, txtSteps, txtTimeRemind);
                                       return view;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; getResourceName turns the failing id into its
      // resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   // Entry points used by the shared click listener classes.
   public static void onNextClick(FragmentFormMobilePayment fragment, View view) {
      nextPageOrPay(fragment, view);
   }

   public static void onBackClick(FragmentFormMobilePayment fragment, View view) {
      goBack(fragment, view);
   }

   private static final void goBack(FragmentFormMobilePayment fragment, View view) {
      ComponentActivity activity = fragment.getActivity();
      if (activity != null) {
         activity.onBackPressed();
      }
   }

   private static final void nextPageOrPay(FragmentFormMobilePayment fragment, View view) {
      MembershipsActivity membershipsActivity = null;
      // On page 0 the button only advances to page 1; on page 1 it attempts the payment.
      if (fragment.binding.pager.getCurrentItem() == 0) {
         ViewPager pager = fragment.binding.pager;
         pager.setCurrentItem(pager.getCurrentItem() + 1);
      } else {
         FragmentActivity activity = fragment.getActivity();
         MembershipsActivity currentActivity = activity instanceof MembershipsActivity ? (MembershipsActivity) activity : null;
         MembershipTypeProfileViewModel viewModel;
         boolean p2cLoaded;
         // p2cLoaded stays false when the host is not a MembershipsActivity or has no view model,
         // so those cases also end in the fill-all-fields toast.
         if (currentActivity != null && (viewModel = currentActivity.getMembershipProfileViewModel()) != null) {
            p2cLoaded = viewModel.ifP2CLoaded();
         } else {
            p2cLoaded = false;
         }

         if (p2cLoaded) {
            // The countdown is cancelled before subscribing, so its expiry dialog cannot appear
            // during the subscription.
            fragment.pauseTimer();
            FragmentActivity subscribeActivity = fragment.getActivity();
            if (subscribeActivity instanceof MembershipsActivity) {
               membershipsActivity = (MembershipsActivity) subscribeActivity;
            }

            if (membershipsActivity != null) {
               membershipsActivity.subscribeWithP2C();
            }
         } else {
            ToastUtils.showToastRes(R.string.fill_all_fields);
         }
      }

      // Runs after both branches so the label matches the page; for example, after moving from
      // page 0 to 1 it shows confirm_payment.
      fragment.updateBtnText();
   }

   private final void initPager() {
      // The pages are created through the child fragment manager because they live inside this
      // fragment; adding step 1 then step 2 fixes them at indexes 0 and 1, which the rest of the
      // class tests.
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      PagerAdapterSteps adapter = new PagerAdapterSteps(childFragmentManager);
      this.pagerAdapter = adapter;
      adapter.addFragments(new FragmentStep1Payment());
      this.pagerAdapter.addFragments(new FragmentStep2Payment());
      this.binding.pager.setAdapter(this.pagerAdapter);
   }

   private final void pauseTimer() {
      // Copied to a local and null-checked because the timer exists only after startTimer.
      CountDownTimer timer = this.countdownTimer;
      if (timer != null) {
         timer.cancel();
      }
   }

   private final void setEvents() {
      this.binding.backButton.setOnClickListener(new ChangePasswordActionListener(this, 14));
      this.binding.nextButton.setOnClickListener(new DialogDismissClickListener(this, 17));
      ViewPager pager = this.binding.pager;
      ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

         @Override
         public void onPageScrollStateChanged(int state) {
         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageSelected(int position) {
            FragmentFormMobilePaymentBinding pageBinding = FragmentFormMobilePayment.this.binding;
            // Position is zero-based, so position 1 shows step 2 of 2; the total is fixed at 2 to
            // match the two pages added in initPager.
            pageBinding.txtSteps.setText(FragmentFormMobilePayment.this.getString(R.string.step_count, position + 1, 2));
            // Any position other than 0 gets the verification title and icon.
            FragmentFormMobilePayment.this.binding.txtPaymentMethod.setText(FragmentFormMobilePayment.this.getString(position == 0 ? R.string.how_to_pay : R.string.payment_verification));
            FragmentFormMobilePayment.this.binding.icon.setImageResource(position == 0 ? R.drawable.ic_pm_mobile_payment : R.drawable.ic_pm_check_data);
            FragmentFormMobilePayment.this.updateBtnText();
         }
      };
      pager.addOnPageChangeListener(listener);
   }

   private final void startTimer() {
      // 900000 ms is fifteen minutes with one tick every 1000 ms, matching the 15:00 text set in
      // onViewCreated.
      CountDownTimer timer = new CountDownTimer(900000L, 1000L) {

         @Override
         public void onFinish() {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the timer ends, so the timer must be cancelled before detaching.
            Context context = FragmentFormMobilePayment.this.requireContext();
            ErrorConfirmPaymentDialog dialog = new ErrorConfirmPaymentDialog(context, new Function1<Boolean, Unit>() {

               @Override
               public Unit invoke(Boolean confirmed) {
                  MembershipsActivity membershipsActivity = null;
                  // confirmed is unboxed here, so a null argument would throw; true leads to the
                  // payment methods list and false to the memberships list, each only when hosted
                  // by MembershipsActivity.
                  if (confirmed) {
                     FragmentActivity activity = FragmentFormMobilePayment.this.getActivity();
                     if (activity instanceof MembershipsActivity) {
                        membershipsActivity = (MembershipsActivity) activity;
                     }

                     if (membershipsActivity != null) {
                        membershipsActivity.showMembershipPaymentMethods();
                     }
                  } else {
                     FragmentActivity activity = FragmentFormMobilePayment.this.getActivity();
                     if (activity instanceof MembershipsActivity) {
                        membershipsActivity = (MembershipsActivity) activity;
                     }

                     if (membershipsActivity != null) {
                        membershipsActivity.showMemberships();
                     }
                  }

                  // Function1 is a Kotlin interface, so this Java implementation must return
                  // Unit.INSTANCE.
                  return Unit.INSTANCE;
               }
            });
            dialog.show();
         }

         @Override
         public void onTick(long millisUntilFinished) {
            // Stored on the fragment so updateTextUI can format it.
            FragmentFormMobilePayment.this.timeInMilliSeconds = millisUntilFinished;
            FragmentFormMobilePayment.this.updateTextUI();
         }
      };
      this.countdownTimer = timer;
      timer.start();
   }

   private final void updateBtnText() {
      TextView button;
      int textRes;
      if (this.binding.pager.getCurrentItem() == 0) {
         button = this.binding.nextButton;
         textRes = R.string.next;
      } else {
         button = this.binding.nextButton;
         textRes = R.string.confirm_payment;
      }

      button.setText(this.getString(textRes));
   }

   private final void updateTextUI() {
      long timeInMilliSeconds = this.timeInMilliSeconds;
      // Example: 754321 ms gives 754321 / 60000 = 12 minutes and 754321 / 1000 % 60 = 754 % 60 =
      // 34 seconds, shown as 12:34.
      long minutes = timeInMilliSeconds / 60000;
      long seconds = timeInMilliSeconds / 1000 % 60;
      // Arrays.copyOf only supplies the two boxed values as the varargs array; %02d pads each to
      // two digits, so 65000 ms becomes 01:05.
      String timeText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{(int) minutes, (int) seconds}, 2));
      this.binding.txtTimeRemind.setText(this.getString(R.string.time_left, timeText));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_form_mobile_payment, container, false);
      return this.initViews(view);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cancels the countdown so onTick and onFinish stop touching this view's widgets and context
      // once the view is gone.
      this.pauseTimer();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setEvents();
      // The initial step and time texts cover page 0, before any page-change event arrives.
      this.binding.txtSteps.setText(this.getString(R.string.step_count, 1, 2));
      this.binding.txtTimeRemind.setText(this.getString(R.string.time_left, "15:00"));
      FragmentActivity activity = this.getActivity();
      MembershipsActivity membershipsActivity = activity instanceof MembershipsActivity ? (MembershipsActivity) activity : null;
      if (membershipsActivity != null) {
         MembershipTypeProfileViewModel viewModel = membershipsActivity.getMembershipProfileViewModel();
         if (viewModel != null) {
            // The P2C request is reset before the pages are built, so the later ifP2CLoaded check
            // follows this visit's request.
            viewModel.resetP2CRequest();
         }
      }

      this.initPager();
      View timeRemind = this.binding.txtTimeRemind;
      // Hidden right after its 15:00 text is set; setting text later does not change its
      // visibility.
      timeRemind.setVisibility(View.GONE);
      FragmentActivity productActivity = this.getActivity();
      MembershipsActivity productMembershipsActivity = productActivity instanceof MembershipsActivity ? (MembershipsActivity) productActivity : null;
      if (productMembershipsActivity != null) {
         MembershipTypeProfileViewModel viewModel = productMembershipsActivity.getMembershipProfileViewModel();
         if (viewModel != null) {
            // Each link in this chain may be null; the header keeps its layout text unless a
            // selected product value is present.
            LiveData<ProductInfo> productSelectedResult = viewModel.getProductSelectedResult();
            if (productSelectedResult != null) {
               ProductInfo info = productSelectedResult.getValue();
               if (info != null) {
                  this.binding.membershipHeader.setText(info.getName());
               }
            }
         }
      }
   }
}
