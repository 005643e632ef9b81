/*
 * Shows a bottom sheet in which the patient confirms a card payment for a membership. The
 * constructor takes the card number, expiry, membership name and a confirm action. onCreateView
 * inflates the layout and initViews binds its views, then onViewCreated wires the buttons and
 * fills in the data. setData shows the card brand and a masked number and, when the hosting
 * MembershipsActivity has a selected product, totals in USD and Bs with the exchange rate. The Bs
 * and USD tabs switch the total shown, Continue runs the action and closes the sheet, and Cancel
 * only closes it.
 */
package com.sydatra.ui.membershipprofile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.ui.CardNumberWatcher;
import app.ui.CardType;

import base.BaseBottomSheetFragment;

import com.sydatra.data.remote.reqres.ProductInfo;

import databinding.SheetConfirmTdcPaymentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import utils.Utils;

import views.ViewFinder;

public final class SheetConfirmTdcPayment extends BaseBottomSheetFragment implements View.OnClickListener {
   /**
    * Invoked once when Continue is tapped; it is null only when the sheet was built through the
    * no-argument constructor.
    */
   private final Function0<Unit> actionConfirm;
   private SheetConfirmTdcPaymentBinding binding;
   private final String cardDate;
   private final String cardNumber;
   /**
    * Totals filled in by setData from the selected product; without a product they stay empty, so
    * tapping either tab then clears txtTotal.
    */
   private String costBs = "";
   private String costUSD = "";
   private final String membershipName;

   public SheetConfirmTdcPayment(String cardNumber, String cardDate, String membershipName, Function0<Unit> actionConfirm) {
      super(true);
      this.cardNumber = cardNumber;
      this.cardDate = cardDate;
      this.actionConfirm = actionConfirm;
      this.membershipName = membershipName;
   }

   /**
    * The fragment manager recreates a shown sheet with this after a rotation or a restored process.
    * The card and the action are gone then, so the sheet closes (onViewCreated) and the patient
    * confirms again from the card form.
    */
   public SheetConfirmTdcPayment() {
      this(null, null, null, null);
   }

   /**
    * Looks up each required child in turn, and id always holds the ID of the view just checked, so
    * the exception names exactly the missing view. The binding is built only when all eleven views
    * are found.
    */
   private final void initViews(View view) {
      int id;
      findViews: {
         id = com.sydatra.R.id.bsExchange;
         TextView bsExchange = (TextView)ViewFinder.findChildViewById(com.sydatra.R.id.bsExchange, view);
         if (bsExchange != null) {
            TextView btnBs = (TextView)ViewFinder.findChildViewById(com.sydatra.R.id.btnBs, view);
            id = com.sydatra.R.id.btnBs;
            if (btnBs != null) {
               Button btnCancel = (Button)ViewFinder.findChildViewById(com.sydatra.R.id.btnCancel, view);
               id = com.sydatra.R.id.btnCancel;
               if (btnCancel != null) {
                  Button btnContinue = (Button)ViewFinder.findChildViewById(com.sydatra.R.id.btnContinue, view);
                  id = com.sydatra.R.id.btnContinue;
                  if (btnContinue != null) {
                     TextView btnUsd = (TextView)ViewFinder.findChildViewById(com.sydatra.R.id.btnUsd, view);
                     id = com.sydatra.R.id.btnUsd;
                     if (btnUsd != null) {
                        ImageView iconCard = (ImageView)ViewFinder.findChildViewById(com.sydatra.R.id.icon_card, view);
                        id = com.sydatra.R.id.icon_card;
                        if (iconCard != null) {
                           TextView membershipHeader = (TextView)ViewFinder.findChildViewById(com.sydatra.R.id.membershipHeader, view);
                           id = com.sydatra.R.id.membershipHeader;
                           if (membershipHeader != null) {
                              TextView txtCardNumberMetadata = (TextView)ViewFinder.findChildViewById(com.sydatra.R.id.txt_card_number_metadata, view);
                              id = com.sydatra.R.id.txt_card_number_metadata;
                              if (txtCardNumberMetadata != null) {
                                 TextView txtCardType = (TextView)ViewFinder.findChildViewById(com.sydatra.R.id.txt_card_type, view);
                                 id = com.sydatra.R.id.txt_card_type;
                                 if (txtCardType != null) {
                                    TextView txtTotal = (TextView)ViewFinder.findChildViewById(com.sydatra.R.id.txt_total, view);
                                    id = com.sydatra.R.id.txt_total;
                                    if (txtTotal != null) {
                                       TextView usdExchange = (TextView)ViewFinder.findChildViewById(com.sydatra.R.id.usdExchange, view);
                                       id = com.sydatra.R.id.usdExchange;
                                       if (usdExchange != null) {
                                          LinearLayout root = (LinearLayout)view;
                                          this.binding = new SheetConfirmTdcPaymentBinding(bsExchange, btnBs, btnCancel, btnContinue, btnUsd, iconCard, membershipHeader, txtCardNumberMetadata, txtCardType, txtTotal, usdExchange);
                                          return;
                                       }
                                    }
                                 }
                                 break findViews;
                              }
                              break findViews;
                           }
                        }
                        break findViews;
                     }
                  }
                  break findViews;
               }
            }
            break findViews;
         }

         // Reached only when bsExchange, the first lookup, is missing.
         String message = "Missing required view with ID: ";
         String resourceName = view.getResources().getResourceName(id);
         message = message + resourceName;
         throw new NullPointerException(message);
      }

      // Every other missing view breaks out of findViews to here.
      String message = "Missing required view with ID: ";
      String resourceName = view.getResources().getResourceName(id);
      message = message + resourceName;
      throw new NullPointerException(message);
   }

   @SuppressLint({"SetTextI18n"})
   private final void setData() {
      // Shows the card brand while the card number is run through the watcher.
      CardNumberWatcher tw = new CardNumberWatcher(new Function1() {
         @Override
         public Object invoke(Object cardType) {
            this.invoke((CardType)cardType);
            return Unit.INSTANCE;
         }

         public final void invoke(CardType it) {
            // Starts as the generic card icon; only Visa and Mastercard replace it, so Amex,
            // Diners, Discover and JCB show their name with the generic icon.
            int icon = com.sydatra.R.drawable.ic_credit_card;
            ImageView iconCard;
            switch(it) {
            case VISA:
               SheetConfirmTdcPayment.this.binding.txtCardType.setText("Visa");
               iconCard = SheetConfirmTdcPayment.this.binding.iconCard;
               icon = com.sydatra.R.drawable.ic_visa;
               break;
            case MASTERCARD:
               SheetConfirmTdcPayment.this.binding.txtCardType.setText("Mastercard");
               iconCard = SheetConfirmTdcPayment.this.binding.iconCard;
               icon = com.sydatra.R.drawable.ic_mastercard;
               break;
            case AMEX:
               SheetConfirmTdcPayment.this.binding.txtCardType.setText("American Express");
               iconCard = SheetConfirmTdcPayment.this.binding.iconCard;
               break;
            case DINER:
               SheetConfirmTdcPayment.this.binding.txtCardType.setText("Diners Club");
               iconCard = SheetConfirmTdcPayment.this.binding.iconCard;
               break;
            case DISCOVER:
               SheetConfirmTdcPayment.this.binding.txtCardType.setText("Discover");
               iconCard = SheetConfirmTdcPayment.this.binding.iconCard;
               break;
            case JCB:
               SheetConfirmTdcPayment.this.binding.txtCardType.setText("JCB");
               iconCard = SheetConfirmTdcPayment.this.binding.iconCard;
               break;
            // An unrecognised brand leaves txtCardType as it was and shows the generic icon.
            default:
               iconCard = SheetConfirmTdcPayment.this.binding.iconCard;
            }

            iconCard.setImageResource(icon);
         }
      });
      this.binding.membershipHeader.setText(this.membershipName);
      // The watcher is attached only while the full number is set, so it sees every digit when
      // detecting the brand. It is removed before the masked text below replaces the number, so
      // the brand is not recomputed from the masked text.
      this.binding.txtCardNumberMetadata.addTextChangedListener(tw);
      this.binding.txtCardNumberMetadata.setText(this.cardNumber);
      this.binding.txtCardNumberMetadata.removeTextChangedListener(tw);
      // Spaces are removed so that positions in number line up with the 16 mask characters.
      String number = StringsKt.replace(this.cardNumber, " ", "", false);
      StringBuilder maskedNumber = new StringBuilder();
      // '*' hides a digit, '#' keeps it
      String mask = "************####";
      int position = 0;

      // Both mask characters advance position, so it moves in step with index, and positions 12 to
      // 15 of number are read, which needs at least 16 digits.
      for(int index = 0; index < 16; ++index) {
         char maskChar = mask.charAt(index);
         if (maskChar == '#') {
            maskedNumber.append(number.charAt(position));
         } else {
            maskedNumber.append(maskChar);
            if (maskChar != '*') {
               continue;
            }
         }

         ++position;
      }

      String masked = maskedNumber.toString();
      // With exactly 16 digits, masked has 16 characters and this takes indices 10 to 15: for
      // 1234567812345678, masked is ************5678 and lastDigits is **5678.
      String lastDigits = masked.substring(number.length() - 6, number.length());
      this.binding.txtCardNumberMetadata.setText(lastDigits + " " + this.cardDate);

      // Product details come from the hosting activity's view model. With another host, no view
      // model or no selected product, the sheet keeps the constructor's membership name and empty
      // totals.
      FragmentActivity activity = this.getActivity();
      MembershipsActivity membershipsActivity;
      if (activity instanceof MembershipsActivity) {
         membershipsActivity = (MembershipsActivity)activity;
      } else {
         membershipsActivity = null;
      }

      if (membershipsActivity != null) {
         MembershipTypeProfileViewModel viewModel = membershipsActivity.getMembershipProfileViewModel();
         if (viewModel != null) {
            LiveData<ProductInfo> productSelectedResult = viewModel.getProductSelectedResult();
            if (productSelectedResult != null) {
               ProductInfo info = productSelectedResult.getValue();
               if (info != null) {
                  StringBuilder cost = new StringBuilder();
                  cost.append(info.getCurrency());
                  cost.append(' ');
                  double amount;
                  // When the discount flag is set, the discounted amount becomes the USD figure;
                  // the Bs figure always uses getAmountExchange.
                  if (info.getDiscount()) {
                     amount = info.getAmountDiscount();
                  } else {
                     amount = info.getAmount();
                  }

                  this.costUSD = cost.append(Utils.formatAmount(amount)).toString();
                  this.costBs = new StringBuilder("Bs ").append(Utils.formatAmount(info.getAmountExchange())).toString();
                  // Replaces the constructor's membership name with the selected product's name.
                  this.binding.membershipHeader.setText(info.getName());
                  // Selects the Bs tab as the starting view, which writes costBs into txtTotal
                  // through onClick.
                  this.binding.btnBs.performClick();
                  // Together with the next line, shows the rate as one USD against getExchange()
                  // Bs.
                  this.binding.usdExchange.setText(Utils.formatAmount(1.0D) + " USD");
                  this.binding.bsExchange.setText(Utils.formatAmount(info.getExchange()) + " Bs");
               }
            }
         }
      }
   }

   private final void setEvents() {
      this.binding.btnContinue.setOnClickListener(this);
      this.binding.btnCancel.setOnClickListener(this);
      this.binding.btnBs.setOnClickListener(this);
      this.binding.btnUsd.setOnClickListener(this);
   }

   @Override
   public void onClick(View v) {
      TextView txtTotal;
      String total;
      // Each tab highlights itself, greys the other tab and writes its stored total into txtTotal;
      // any other ID is ignored.
      switch(v.getId()) {
      case com.sydatra.R.id.btnBs: {
         View btnBs = this.binding.btnBs;
         Context context = this.requireContext();
         btnBs.setBackground(ContextCompat.getDrawable(context, com.sydatra.R.drawable.bg_rect_white_tab));
         this.binding.btnBs.setTextColor(ContextCompat.getColor(this.requireContext(), com.sydatra.R.color.color_light_blue_qb));
         this.binding.btnUsd.setTextColor(ContextCompat.getColor(this.requireContext(), com.sydatra.R.color.gray_light));
         this.binding.btnUsd.setBackground(null);
         txtTotal = this.binding.txtTotal;
         total = this.costBs;
         break;
      }
      // actionConfirm cannot be null here, because onViewCreated dismisses the sheet before
      // setEvents when it is.
      case com.sydatra.R.id.btnContinue:
         this.actionConfirm.invoke();
         // confirming also closes the sheet
      case com.sydatra.R.id.btnCancel:
         this.dismiss();
         return;
      case com.sydatra.R.id.btnUsd: {
         View btnUsd = this.binding.btnUsd;
         Context context = this.requireContext();
         btnUsd.setBackground(ContextCompat.getDrawable(context, com.sydatra.R.drawable.bg_rect_white_tab));
         this.binding.btnUsd.setTextColor(ContextCompat.getColor(this.requireContext(), com.sydatra.R.color.color_light_blue_qb));
         this.binding.btnBs.setTextColor(ContextCompat.getColor(this.requireContext(), com.sydatra.R.color.gray_light));
         this.binding.btnBs.setBackground(null);
         txtTotal = this.binding.txtTotal;
         total = this.costUSD;
         break;
      }
      default:
         return;
      }

      txtTotal.setText(total);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates without attaching and binds at once, so a layout that lacks a required view fails
      // here with that view's resource name.
      View v = inflater.inflate(com.sydatra.R.layout.sheet_confirm_tdc_payment, container, false);
      this.initViews(v);
      return v;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Checked before setEvents and setData, so a recreated sheet never wires its buttons or
      // reads the null card fields.
      if (this.actionConfirm == null) {
         this.dismiss();
         return;
      }
      // setEvents has to come first, because setData clicks the Bs tab and that click needs the
      // listener already attached.
      this.setEvents();
      this.setData();
   }
}
