package com.wd.tlppbuying.ui.fragment.luck;

/**
 * Holder that InviteShareListener reads: the fragment whose shareListener gets the share outcome.
 */
class InviteDialogListener {
     final Luck_RedBagFragment fragment;

     InviteDialogListener(Luck_RedBagFragment fragment) {
          this.fragment = fragment;
     }
}
