/*
 * Shows a full-screen dialog for choosing one of three map apps and reports the choice to a
 * listener as an int code. The constructor inflates the layout, wires its three rows to one shared
 * click handler, and swaps each row's icon for an alternate drawable when Tools reports that app's
 * package as absent. Callers open it through myShow, which sizes and dims the window, calls show,
 * and only then sets the inflated view as content.
 */
package com.dt.mobile.credit;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dt.mobile.credit.tools.Tools;

public class AreaPickerDialogs extends AlertDialog
{
	private LinearLayout bdmap;
	private LinearLayout gdmap;
	private LinearLayout tencentmap;
	private ImageView gdimage;
	private ImageView bdimage;
	private ImageView tximage;
	private View view;
	private OnChooseListener mOnChooseListener;

	public AreaPickerDialogs(Context context)
	{
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.customdialog, null);
		view.setBackgroundColor(Color.WHITE);
		initView();
	}

	private void initView()
	{
		bdmap = (LinearLayout) view.findViewById(R.id.bdmap);
		gdmap = (LinearLayout) view.findViewById(R.id.gdmap);
		tencentmap = (LinearLayout) view.findViewById(R.id.tencentmap);
		gdimage = (ImageView) view.findViewById(R.id.gdimage);
		bdimage = (ImageView) view.findViewById(R.id.bdimage);
		tximage = (ImageView) view.findViewById(R.id.tximage);
		bdmap.setOnClickListener(click);
		gdmap.setOnClickListener(click);
		tencentmap.setOnClickListener(click);
		// Install checks run once, at construction; rows stay clickable whether or not the app is
		// present.
		if (!isInstallByread("com.autonavi.minimap"))
		{
			gdimage.setImageResource(R.drawable.gdmap2);
		}
		if (!isInstallByread("com.baidu.BaiduMap"))
		{
			bdimage.setImageResource(R.drawable.bdmap2);
		}
		if (!isInstallByread("com.tencent.map"))
		{
			tximage.setImageResource(R.drawable.txmap2);
		}
	}

	private boolean isInstallByread(String packageName)
	{
		return Tools.isInstallByread(getContext(), packageName);
	}

	public void myShow()
	{
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		// 此处可以设置dialog显示的位置
		dialogWindow.setGravity(Gravity.CENTER);
		// 设置dialog的动画
		dialogWindow.setWindowAnimations(R.style.DatePickerStyle);
		// MATCH_PARENT on both axes makes the window fill the screen.
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.dimAmount = 0.5f; // 设置Dialog外的背景暗度
		lp.alpha = 1.0f; // 设置dialog背景透明度
		dialogWindow.setAttributes(lp);
		dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 实现弹出dialog后，出去dialog蒙黑的效果
		this.show();
		// Done after show so that the inflated view replaces the content the AlertDialog sets up
		// while showing.
		this.setContentView(view);
	}

	private View.OnClickListener click = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Codes: gdmap gives 1, bdmap 2, tencentmap 3. A tap on bdmap, for example, calls
			// OnChoose(this, 2) before dismiss, so the listener runs while the dialog is still
			// showing.
			switch (v.getId())
			{
			case R.id.bdmap:
				if (mOnChooseListener != null)
					mOnChooseListener.OnChoose(AreaPickerDialogs.this, 2);
				AreaPickerDialogs.this.dismiss();
				break;
			case R.id.gdmap:
				if (mOnChooseListener != null)
					mOnChooseListener.OnChoose(AreaPickerDialogs.this, 1);
				AreaPickerDialogs.this.dismiss();
				break;
			case R.id.tencentmap:
				if (mOnChooseListener != null)
					mOnChooseListener.OnChoose(AreaPickerDialogs.this, 3);
				AreaPickerDialogs.this.dismiss();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Replaces any earlier listener; with null, a tap only dismisses the dialog.
	 */
	public void SetOnChooseListener(OnChooseListener chooseListener)
	{
		this.mOnChooseListener = chooseListener;
	}

	public interface OnChooseListener
	{
		void OnChoose(AlertDialog dlg, int from);
	}
}
