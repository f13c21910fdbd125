/*
 * AsyncTask with two roles picked by an integer tag, with the target cast to match that tag. Tag 0
 * shows a PageView's progress bar, waits off the UI thread until its presentation holds the page,
 * then hides the bar and redraws. Any other tag builds a URL for an AdWebLoader in the background
 * and loads it into the loader's WebView on completion.
 */
package app.slides;

import ads.AdRequestInfo;
import ads.AdWebLoader;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.internal.ads.M6;
import com.google.android.gms.internal.ads.N6;
import com.google.android.gms.internal.ads.db;

import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LoadTask extends AsyncTask<Void, Void, String> {

	public final Object mTarget;

	public final int mTag;

	public LoadTask(Object target, int tag) {
		super();
		mTag = tag;
		mTarget = target;
	}

	@Override
	public void onPreExecute() {
		switch (mTag) {
			case 0:
				PageView PageView = (PageView) mTarget;
				// The progress bar is created and added only on the first run; later runs just
				// make it visible again.
				if (PageView.progressBar == null) {
					PageView.progressBar = new ProgressBar(PageView.getContext());
					PageView.progressBar.setIndeterminate(true);
					PageView.progressBar.setBackgroundResource(android.R.drawable.progress_horizontal);
					PageView.addView(PageView.progressBar);
					PageView.progressBar.setVisibility(View.VISIBLE);
				} else {
					PageView.progressBar.setVisibility(View.VISIBLE);
				}
				break;
			default:
				super.onPreExecute();
				break;
		}
	}

	@Override
	public final void onPostExecute(String st) {
		switch (mTag) {
			case 0:
				PageView PageView = (PageView) mTarget;
				if (PageView.progressBar != null) {
					PageView.progressBar.setVisibility(View.INVISIBLE);
				}
				PageView.postInvalidate();
				if (PageView.listView != null) {
					// pageIndex is zero-based and getCurrentPageNumber() one-based, so the image
					// is exported only for the current page; page number 3 matches pageIndex 2.
					if (PageView.pageIndex == PageView.listView.getCurrentPageNumber() - 1) {
						PageView.listView.exportImage(PageView.listView.getCurrentPageView(), null);
					}
					PageView.isInit = false;
				}
				break;
			default:
				AdWebLoader loader = ((AdWebLoader) mTarget);
				if (AdWebLoader.getWebView(loader) != null && st != null) {
					AdWebLoader.getWebView(loader).loadUrl(st);
				}
				break;
		}
	}

	@Override
	public final String doInBackground(Void... params) {
		switch (mTag) {
			case 0:
				// Wait until the requested page has been loaded
				while (true) {
					PageView PageView = (PageView) mTarget;
					// Polls every 200 ms and stops once there is no presentation or pageIndex is
					// below the real slide count; an interrupted sleep also stops it.
					if (PageView.presentation == null || PageView.pageIndex < PageView.presentation.getRealSlideCount()) {
						break;
					}
					try {
						Thread.sleep(200);
					} catch (Exception e) {
						break;
					}
				}

				break;
			default:
				AdWebLoader loader = ((AdWebLoader) mTarget);
				try {
					// Waits at most one second for the ad data; on interruption, failure or
					// timeout the error is logged and adData keeps its earlier value.
					AdWebLoader.setAdData(loader, (M6) AdWebLoader.getAdDataFuture(loader).get(1000, TimeUnit.MILLISECONDS));
				} catch (InterruptedException e) {
					com.google.android.gms.ads.internal.util.client.h_2.zzk("", e);
				} catch (ExecutionException e) {
					com.google.android.gms.ads.internal.util.client.h_2.zzk("", e);
				} catch (TimeoutException e) {
					com.google.android.gms.ads.internal.util.client.h_2.zzk("", e);
				}
				Uri.Builder builder = new Uri.Builder();
				builder.scheme("https://").appendEncodedPath((String) db.zzd.a());
				AdRequestInfo adRequestInfo = loader.requestInfo;
				builder.appendQueryParameter("query", (String) adRequestInfo.query);
				builder.appendQueryParameter("pubId", (String) adRequestInfo.publisherId);
				builder.appendQueryParameter("mappver", (String) adRequestInfo.appVersion);
				TreeMap extraParams = (TreeMap) adRequestInfo.extraParams;
				// Because extraParams is a TreeMap, the extra parameters follow the three fixed
				// ones in sorted key order.
				for (String key : (Set<String>) extraParams.keySet()) {
					builder.appendQueryParameter(key, (String) extraParams.get(key));
				}
				Uri uri = builder.build();
				M6 m6 = loader.adData;
				// With ad data present the URI is replaced by M6.d's result; if that throws N6,
				// the unmodified URI is kept.
				if (m6 != null) {
					try {
						uri = M6.d(uri, m6.b.e(loader.context));
					} catch (N6 e) {
						com.google.android.gms.ads.internal.util.client.h_2.zzk("Unable to process ad data", e);
					}
				}
				String q = loader.getBaseUrl();
				// The result is the base URL, a '#', then the encoded query, so the parameters
				// travel in the fragment.
				StringBuilder sb = new StringBuilder(String.valueOf(q).length() + 34);
				sb.append(q);
				sb.append("#");
				sb.append(uri.getEncodedQuery());
				return sb.toString();
		}
		return null;
	}
}
