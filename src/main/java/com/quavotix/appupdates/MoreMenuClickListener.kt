package com.quavotix.appupdates

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Opens the per-app popup menu on long click. The template value picks the adapter source and
 * holder pairing. 0 is ListPresenter with ListAppViewHolder, 1 is DataPresenter with
 * UsageViewHolder, and any other value is MenuPresenter with MenuAppViewHolder. A mismatch
 * throws ClassCastException.
 */
class MoreMenuClickListener(
  private val adapter: BaseListAdapter,
  private val holder: RecyclerView.ViewHolder,
  private val position: Int,
  private val template: Int
): View.OnLongClickListener{

  /**
   * Every branch returns true, consuming the long click so no ordinary click follows it.
   */
  override fun onLongClick(v: View?): Boolean {
    when(template){
      0 -> {
        // adapter is declared as BaseListAdapter but must actually be a UsageAdapter here.
        val recyclerView: UsageAdapter = adapter as UsageAdapter
        val viewholder: ListAppViewHolder = holder as ListAppViewHolder
        val model: ListPresenter = recyclerView.owner as ListPresenter
        val arModel: ArrayList<AppUsageInfo> = recyclerView.apps
        val activity: TodayUsageFragment =
          model.contextOwner

        // Get the LayoutInflater service
        val inflater = activity.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflate the menu layout
        val popupView = inflater.inflate(R.layout.more_menu_layout, null)

        // Create the PopupWindow with the inflated layout
        val popupWindow = PopupWindow(
          popupView,
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Set some behavior for the PopupWindow
        popupWindow.elevation = 20f
        // A focusable popup takes key events such as back. Outside touches dismiss it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true

        // Get the location of the holder view to position the PopupWindow correctly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          // Filled with the anchor's x and y in window coordinates. The popup's top-left is then
          // placed at the anchor's top-left.
          val location = IntArray(2)
          // anchorView is nullable. If it is null, location stays (0, 0) and the popup shows at
          // the window's top-left.
          viewholder.anchorView?.getLocationInWindow(location)
          popupWindow.showAtLocation(
            activity.requireActivity().window.decorView,
            Gravity.NO_GRAVITY,
            location[0],
            location[1] // Y-coordinate based on holder's position
          )
        } else {
          popupWindow.showAsDropDown(viewholder.anchorView)
        }



        popupWindow.update()

        // Set up item click listeners for the menu items
        val nameLayout = popupView.findViewById<LinearLayout>(R.id.ll_name)
        val openAppLayout = popupView.findViewById<LinearLayout>(R.id.ll_Open)
        val infoLayout = popupView.findViewById<LinearLayout>(R.id.ll_app_info)
        val ignoreLayout = popupView.findViewById<LinearLayout>(R.id.ll_ignore_app)
        val tvAppName = popupView.findViewById<TextView>(R.id.tvAppNAme)
        // position indexes arModel as it was when this listener was made. It throws
        // IndexOutOfBoundsException if the list has since shrunk below it.
        tvAppName.setText(arModel.get(position).appName)
        nameLayout.setOnClickListener(DismissClickListener(popupWindow, 0))
        // The trailing int selects the action: 0 opens the app and 2 ignores it. The info item
        // uses a separate constructor with the list first.
        openAppLayout.setOnClickListener(AppPopupClickListener(activity, arModel, position, popupWindow, 0))
        infoLayout.setOnClickListener(AppPopupClickListener(arModel, position, activity, popupWindow))
        ignoreLayout.setOnClickListener(AppPopupClickListener(activity, arModel, position, popupWindow, 2))



        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(viewholder.anchorView)
        return true
      }
      1 ->{
        val recyclerView: UsageAdapter = adapter as UsageAdapter
        val viewholder : UsageViewHolder = holder as UsageViewHolder
        val model: DataPresenter = recyclerView.owner as DataPresenter
        // This branch reads filteredApps, not apps, so position must index the filtered list.
        val arModel: ArrayList<AppUsageInfo> = recyclerView.filteredApps
        // Anchors on the usage view rather than on the holder's anchorView.
        val view: View = viewholder.usageView
        val fragment: UsageFragment =
          model.fragment

        // Get the LayoutInflater service
        val inflater = fragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflate the menu layout
        val popupView = inflater.inflate(R.layout.more_menu_layout, null)

        // Create the PopupWindow with the inflated layout
        val popupWindow = PopupWindow(
          popupView,
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Set some behavior for the PopupWindow
        popupWindow.elevation = 20f
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true

        // Get the location of the holder view to position the PopupWindow correctly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          val location = IntArray(2)
          view.getLocationInWindow(location)
          popupWindow.showAtLocation(
            fragment.requireActivity().window.decorView,
            Gravity.NO_GRAVITY,
            location[0],
            location[1] // Y-coordinate based on holder's position
          )
        } else {
          popupWindow.showAsDropDown(view)
        }



        popupWindow.update()

        // Set up item click listeners for the menu items
        val nameLayout = popupView.findViewById<LinearLayout>(R.id.ll_name)
        val openAppLayout = popupView.findViewById<LinearLayout>(R.id.ll_Open)
        val infoLayout = popupView.findViewById<LinearLayout>(R.id.ll_app_info)
        val ignoreLayout = popupView.findViewById<LinearLayout>(R.id.ll_ignore_app)
        val tvAppName = popupView.findViewById<TextView>(R.id.tvAppNAme)
        tvAppName.setText(arModel.get(position).appName)
        // DismissClickListener gets this branch's template number (1). The name rows in the other
        // branches pass 0 and 2.
        nameLayout.setOnClickListener(DismissClickListener(popupWindow, 1))
        openAppLayout.setOnClickListener(PopupMenuClickListener(fragment, arModel, position, popupWindow, 0))
        infoLayout.setOnClickListener(PopupMenuClickListener(arModel, position, fragment, popupWindow))
        ignoreLayout.setOnClickListener(PopupMenuClickListener(fragment, arModel, position, popupWindow, 2))



        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(view)

        return true
      }
      else -> {
        val recyclerView: UsageAdapter = adapter as UsageAdapter
        val viewholder : MenuAppViewHolder = holder as MenuAppViewHolder
        val model: MenuPresenter = recyclerView.owner as MenuPresenter
        val arModel: ArrayList<AppUsageInfo> = recyclerView.apps
        // This branch anchors on the MenuAppViewHolder's anchorView and reads the unfiltered
        // apps list.
        val view: View = viewholder.anchorView
        val fragment: YesterdayUsageFragment =
          model.fragment

        // Get the LayoutInflater service
        val inflater = fragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflate the menu layout
        val popupView = inflater.inflate(R.layout.more_menu_layout, null)

        // Create the PopupWindow with the inflated layout
        val popupWindow = PopupWindow(
          popupView,
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Set some behavior for the PopupWindow
        popupWindow.elevation = 20f
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true

        // Get the location of the holder view to position the PopupWindow correctly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          val location = IntArray(2)
          view.getLocationInWindow(location)
          popupWindow.showAtLocation(
            fragment.requireActivity().window.decorView,
            Gravity.NO_GRAVITY,
            location[0],
            location[1] // Y-coordinate based on holder's position
          )
        } else {
          popupWindow.showAsDropDown(view)
        }


        popupWindow.update()

        // Set up item click listeners for the menu items
        val nameLayout = popupView.findViewById<LinearLayout>(R.id.ll_name)
        val openAppLayout = popupView.findViewById<LinearLayout>(R.id.ll_Open)
        val infoLayout = popupView.findViewById<LinearLayout>(R.id.ll_app_info)
        val ignoreLayout = popupView.findViewById<LinearLayout>(R.id.ll_ignore_app)
        val tvAppName = popupView.findViewById<TextView>(R.id.tvAppNAme)
        tvAppName.setText(arModel.get(position).appName)
        nameLayout.setOnClickListener(DismissClickListener(popupWindow, 2))
        openAppLayout.setOnClickListener(PopupMenuClickListener(fragment, arModel, position, popupWindow, 0))
        infoLayout.setOnClickListener(PopupMenuClickListener(arModel, position, fragment, popupWindow))
        ignoreLayout.setOnClickListener(PopupMenuClickListener(fragment, arModel, position, popupWindow, 2))



        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(view)

        return true
      }
    }
  }
}
