/*
 * Builds a typed holder for the views of the remote-control layout. inflate creates the layout,
 * attaches it to the parent if asked, then looks up each required view by ID. If any view is
 * missing, it throws a NullPointerException that names the first ID it could not find. The private
 * constructor runs only after every lookup succeeds, so each property of a built instance refers
 * to a real view. The fragment gets an instance through the inflate function reference passed to
 * AdHolder and reaches views only through these properties. Several IDs are checked but not
 * stored, so the layout must still contain them even though no property exposes them.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import lorvario.miracast.screenmirroring.casttotv.R

/**
 * The constructor is private, so inflate is the only way to get an instance, and inflate checks
 * that every view was found. The parameter order must match the call at the end of inflate. That
 * call passes every argument by position, and most arguments are ImageView, so swapping two of
 * them would still compile but bind the wrong views.
 */
class FragmentRemoteControlBinding private constructor(
  @JvmField val root: ConstraintLayout,
  val clController: ConstraintLayout,
  val clNumber: ConstraintLayout,
  val ivBack: ImageView,
  val ivBottom: ImageView,
  val ivChDown: ImageView,
  val ivChUp: ImageView,
  val ivConnect: ImageView,
  val ivControl: ImageView,
  val ivControlBack: ImageView,
  val ivHome: ImageView,
  val ivLeft: ImageView,
  val ivList: ImageView,
  val ivList2: ImageView,
  val ivMenu: ImageView,
  val ivMute: ImageView,
  val ivNumEight: ImageView,
  val ivNumFive: ImageView,
  val ivNumFour: ImageView,
  val ivNumNine: ImageView,
  val ivNumOne: ImageView,
  val ivNumSeven: ImageView,
  val ivNumSix: ImageView,
  val ivNumThree: ImageView,
  val ivNumTwo: ImageView,
  val ivNumZero: ImageView,
  val ivNumber: ImageView,
  val ivPlay: ImageView,
  val ivPower: ImageView,
  val ivRight: ImageView,
  val ivTop: ImageView,
  val ivVolumeDown: ImageView,
  val ivVolumeUp: ImageView,
  val rlExit: RelativeLayout,
  val rlInfo: RelativeLayout,
  val rlReturn: RelativeLayout,
  val rlTools: RelativeLayout,
  val tvOk: TextView,
) : ViewBinding {
  override fun getRoot(): View = root

  companion object {
    /**
     * When attachToParent is true, parent must not be null, or the parent!! below throws. When it
     * is false, parent is used only while inflating, to build layout parameters for the root.
     */
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean,
    ): FragmentRemoteControlBinding {
      // Because attachToRoot is false, inflate returns the layout's own top view and not the
      // parent. The later cast to ConstraintLayout and the returned binding both depend on that.
      // Attaching, when requested, is done by hand on the next lines.
      val root = inflater.inflate(R.layout.fragment_remote_control, parent, false)
      if (attachToParent) {
        // The root is added before any lookup, so if a required ID is missing, the exception is
        // thrown after the view is already in the parent.
        parent!!.addView(root)
      }
      // Views are checked in layout order; the first missing one is reported
      val clController = root.findViewById<ConstraintLayout>(R.id.clController) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.clController)))
      val clNumber = root.findViewById<ConstraintLayout>(R.id.clNumber) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.clNumber)))
      val ivBack = root.findViewById<ImageView>(R.id.ivBack) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivBack)))
      val ivBottom = root.findViewById<ImageView>(R.id.ivBottom) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivBottom)))
      val ivChDown = root.findViewById<ImageView>(R.id.ivChDown) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivChDown)))
      val ivChUp = root.findViewById<ImageView>(R.id.ivChUp) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivChUp)))
      val ivConnect = root.findViewById<ImageView>(R.id.ivConnect) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivConnect)))
      val ivControl = root.findViewById<ImageView>(R.id.ivControl) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivControl)))
      val ivControlBack = root.findViewById<ImageView>(R.id.ivControlBack) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivControlBack)))
      val ivHome = root.findViewById<ImageView>(R.id.ivHome) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivHome)))
      val ivLeft = root.findViewById<ImageView>(R.id.ivLeft) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivLeft)))
      val ivList = root.findViewById<ImageView>(R.id.ivList) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivList)))
      val ivList2 = root.findViewById<ImageView>(R.id.ivList2) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivList2)))
      val ivMenu = root.findViewById<ImageView>(R.id.ivMenu) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivMenu)))
      val ivMute = root.findViewById<ImageView>(R.id.ivMute) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivMute)))
      // Because of the alphabetical order, the digit keys are checked as Eight, Five, Four, Nine,
      // One, Seven, Six, Three, Two, Zero. If several are missing, the one reported is the
      // alphabetically first.
      val ivNumEight = root.findViewById<ImageView>(R.id.ivNumEight) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivNumEight)))
      val ivNumFive = root.findViewById<ImageView>(R.id.ivNumFive) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivNumFive)))
      val ivNumFour = root.findViewById<ImageView>(R.id.ivNumFour) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivNumFour)))
      val ivNumNine = root.findViewById<ImageView>(R.id.ivNumNine) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivNumNine)))
      val ivNumOne = root.findViewById<ImageView>(R.id.ivNumOne) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivNumOne)))
      val ivNumSeven = root.findViewById<ImageView>(R.id.ivNumSeven) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivNumSeven)))
      val ivNumSix = root.findViewById<ImageView>(R.id.ivNumSix) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivNumSix)))
      val ivNumThree = root.findViewById<ImageView>(R.id.ivNumThree) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivNumThree)))
      val ivNumTwo = root.findViewById<ImageView>(R.id.ivNumTwo) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivNumTwo)))
      val ivNumZero = root.findViewById<ImageView>(R.id.ivNumZero) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivNumZero)))
      val ivNumber = root.findViewById<ImageView>(R.id.ivNumber) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivNumber)))
      val ivPlay = root.findViewById<ImageView>(R.id.ivPlay) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivPlay)))
      val ivPower = root.findViewById<ImageView>(R.id.ivPower) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivPower)))
      val ivRight = root.findViewById<ImageView>(R.id.ivRight) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivRight)))
      val ivTop = root.findViewById<ImageView>(R.id.ivTop) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivTop)))
      val ivVolumeDown = root.findViewById<ImageView>(R.id.ivVolumeDown) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivVolumeDown)))
      val ivVolumeUp = root.findViewById<ImageView>(R.id.ivVolumeUp) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivVolumeUp)))
      // lnCh, lnVol and rlControl are only checked for presence as RelativeLayout and their
      // results are discarded. They get no property, but if any is missing, inflation still fails.
      root.findViewById<RelativeLayout>(R.id.lnCh) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.lnCh)))
      root.findViewById<RelativeLayout>(R.id.lnVol) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.lnVol)))
      root.findViewById<RelativeLayout>(R.id.rlControl) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlControl)))
      val rlExit = root.findViewById<RelativeLayout>(R.id.rlExit) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlExit)))
      val rlInfo = root.findViewById<RelativeLayout>(R.id.rlInfo) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlInfo)))
      val rlReturn = root.findViewById<RelativeLayout>(R.id.rlReturn) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlReturn)))
      // rlToolBar is checked the same way and not kept.
      root.findViewById<RelativeLayout>(R.id.rlToolBar) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlToolBar)))
      val rlTools = root.findViewById<RelativeLayout>(R.id.rlTools) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlTools)))
      // tvName is checked but not kept, so callers of this binding have no typed access to it.
      root.findViewById<TextView>(R.id.tvName) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvName)))
      // tvOk is the only TextView stored. The fragment uses it as the OK button and sends ENTER
      // from it.
      val tvOk = root.findViewById<TextView>(R.id.tvOk) ?: throw
          NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvOk)))
      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      // The remaining arguments follow the constructor's parameter order exactly, from
      // clController through tvOk, and leave out the IDs that were only checked.
      return FragmentRemoteControlBinding(root as ConstraintLayout, clController, clNumber, ivBack, ivBottom, ivChDown, ivChUp,
          ivConnect, ivControl, ivControlBack, ivHome, ivLeft, ivList, ivList2, ivMenu, ivMute, ivNumEight, ivNumFive,
          ivNumFour, ivNumNine, ivNumOne, ivNumSeven, ivNumSix, ivNumThree, ivNumTwo, ivNumZero, ivNumber, ivPlay,
          ivPower, ivRight, ivTop, ivVolumeDown, ivVolumeUp, rlExit, rlInfo, rlReturn, rlTools, tvOk)
    }
  }
}
