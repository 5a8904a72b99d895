/*
 * Shows a password panel fed by an on-screen number pad and checks the entry with a server
 * request. Key taps append to or delete from a PasswordEditText. When that field reports
 * completion, the pad is swapped for a progress bar while RxRequest checks the password, and the
 * result is handled on the main thread. A match calls onPasswordVerified and hides the panel; a
 * mismatch clears the input and calls onPasswordMismatch; any other status code shows the server
 * message.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.lru.SafePasswordVerifyActivity;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SafePasswordView extends RelativeLayout {
	private final String TAG = ImageSelectView.class.getSimpleName();

	private Context context;
	private ImageView closeButton;
	private PasswordEditText passwordEditText;
	private TextView forgetPasswordText;
	private NumberKeyword numberKeyword;
	private ProgressBar progressBar;

	public SafePasswordView(Context context) {
		super(context);
		init(context);
	}

	public SafePasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SafePasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// Inflated with a null parent and then added, so this RelativeLayout gives the inflated
		// root its default layout params instead of those in safe_password_view.
		View thisView = LayoutInflater.from(context).inflate(R.layout.safe_password_view, null);
		closeButton = (ImageView) thisView.findViewById(R.id.iv_close);
		passwordEditText = (PasswordEditText) thisView.findViewById(R.id.pet);
		forgetPasswordText = (TextView) thisView.findViewById(R.id.tv_forget_password);
		numberKeyword = (NumberKeyword) thisView.findViewById(R.id.keyword);
		progressBar = (ProgressBar) thisView.findViewById(R.id.progress);

		addView(thisView);
		bindListeners();
	}

	private void bindListeners() {
		closeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SafePasswordView.this.setVisibility(View.GONE);
			}
		});

		forgetPasswordText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens SafePasswordVerifyActivity, then hides the panel, which also clears the
				// typed digits.
				context.startActivity(new Intent(context, SafePasswordVerifyActivity.class));
				SafePasswordView.this.setVisibility(View.GONE);
			}
		});

		numberKeyword.setOnKeyClickListener(new NumberKeyword.OnKeyClickListener() {
			@Override
			public void onKeyClick(View v, String keyId, String keyString) {
				// Key id "-1" deletes the last character; every other key id is appended as it is.
				if("-1".equals(keyId)) {
					passwordEditText.deleteLast();
				} else {
					passwordEditText.append(keyId);
				}
			}
		});

		passwordEditText.setInputCallBack(new PasswordEditText.InputCallBack() {
			@Override
			public void onInputComplete(String psw) {
				checkSafePassword2(psw);
			}
		});
	}

	/**
	 * Clears the input whenever the panel is set GONE, so a reopened panel starts empty; INVISIBLE
	 * keeps the typed digits.
	 */
	@Override
	public void setVisibility(int visibility) {
		if (visibility == View.GONE) {
			passwordEditText.clear();
		}
		super.setVisibility(visibility);
	}

	public interface OnCheckCallback {
		void onPasswordVerified();
		void onPasswordMismatch();
	}

	private OnCheckCallback checkCallback;

	public void setOnCheckCallBack(OnCheckCallback callback) {
		this.checkCallback = callback;
	}

	private void checkSafePassword2(String psw) {
		// Hides the pad during the check so nothing more is typed; both the success handler and
		// onError restore it.
		numberKeyword.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);

		// The request runs on the io scheduler and results arrive on the main thread, where the
		// view changes in the callbacks must run.
		RxRequest.create(5).checkSafePassword(psw)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver(context) {
					@Override
					public void onNext(Object o) {
						// The cast assumes checkSafePassword emits BaseData<CheckSafePassword>.
						handleCheckResult((BaseData<CheckSafePassword>) o);
					}

					@Override
					public void onError(Throwable e) {
						// The base observer's error handling runs before the pad comes back.
						super.onError(e);
						numberKeyword.setVisibility(VISIBLE);
						progressBar.setVisibility(View.GONE);
					}

					public void handleCheckResult(BaseData<CheckSafePassword> checkSafePassword) {
						numberKeyword.setVisibility(VISIBLE);
						progressBar.setVisibility(View.GONE);

						// Only status code "1" is a usable reply; within it, checked "1" verifies
						// and any other value is a mismatch. Other status codes show the message
						// and leave the input untouched.
						if (checkSafePassword.getStatus_code().equals("1")) {
							if ("1".equals(checkSafePassword.getData().getChecked())) {
								if(checkCallback != null) {
									checkCallback.onPasswordVerified();
								}
								// Hiding after the callback also clears the password through the
								// setVisibility override.
								SafePasswordView.this.setVisibility(View.GONE);
							} else {
								passwordEditText.clear();
								if (checkCallback != null) {
									checkCallback.onPasswordMismatch();
								}
							}
						} else {
							CommonUtils.showToast(context, checkSafePassword.getMessage());
						}
					}
				});
	}
}
