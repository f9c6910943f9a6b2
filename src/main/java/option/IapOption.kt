package option

import com.lorvario.screenmirror.ui.iap.IapFragment
import lorvario.miracast.screenmirroring.casttotv.R

/** Marks plan [index] chosen on the paywall: its radio button checked and its row highlighted. */
fun selectIapOption(fragment: IapFragment, index: Int) {
    fragment.radioButtons.forEachIndexed { i, radioButton -> radioButton.isChecked = i == index }
    fragment.itemLayouts.forEachIndexed { i, row ->
        row.setBackgroundResource(if (i == index) R.drawable.bg_iap_radius_12dp else R.drawable.bg_radius_white_12dp)
    }
}
