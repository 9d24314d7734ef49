/*
 * Dialog with two buttons that passes the user's pick to a CameraChoiceListener as a numeric
 * camera type, together with the dialog itself. The front button sends 2 and the back button sends
 * 1.
 */
package com.nordetix.video.christmas.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.nordetix.video.christmas.R;

public class CameraChoiceDialog extends Dialog implements View.OnClickListener {
	private CameraChoiceListener listener;

	public CameraChoiceDialog(Context context) {
		super(context, R.style.MyDialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_camera_choice);
		bindButtons();
	}

	private void bindButtons() {
		findViewById(R.id.front_camera_btn).setOnClickListener(this);
		findViewById(R.id.back_camera_btn).setOnClickListener(this);
	}

	public void setListener(CameraChoiceListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Clicks are dropped until setListener has been called, and so are clicks on any other
		// view.
		if (listener != null) {
			int id = v.getId();
			if (id == R.id.front_camera_btn) {
				listener.onChoiceSelected(2, this);
			} else if (id == R.id.back_camera_btn) {
				listener.onChoiceSelected(1, this);
			} 
		}
	}
	
	
}
