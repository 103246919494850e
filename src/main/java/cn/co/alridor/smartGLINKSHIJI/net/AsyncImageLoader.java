/*
 * Loads images from URLs over HTTP in two ways. loadImage looks in an in-memory LRU cache keyed by
 * URL; on a miss it starts an AsyncTask that downloads, decodes and caches the image, then sets it
 * on the ImageView only if the view's tag still equals that URL. requestImage downloads on a plain
 * thread, stores the bitmap in a shared field read by GetImage and reports the outcome to a
 * Handler. memCache is created only by the Context constructor, and the shared instance from
 * getInstance uses the no-argument one.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.collection.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AsyncImageLoader {

	/**
	 * Capacity in bytes, because sizeOf counts bytes: 20 × 1024 × 1024 = 20,971,520. A 1000 × 1000
	 * ARGB_8888 bitmap takes 4000 row bytes × 1000 rows = 4,000,000, so about five fit before the
	 * least recently used one is evicted.
	 */
	static final int MEM_CACHE_DEFAULT_SIZE = 20 * 1024 * 1024;
	private LruCache<String, Bitmap> memCache;
	private Context context;
	private String mImageUrl = null;

	public void clear() {
		if (memCache != null) {
			memCache.evictAll();
		}
	}

	private void initMemCache() {
		memCache = new LruCache<String, Bitmap>(MEM_CACHE_DEFAULT_SIZE) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getRowBytes() * value.getHeight();
			}
		};
	}

	public Bitmap getBitmapFromMem(String key) {
		return memCache.get(key);
	}

	public void putBitmapToMem(String key, Bitmap bitmap) {
		memCache.put(key, bitmap);
	}

	public Bitmap loadImage(ImageView imageView, String url) {
		// A null URL skips the cache lookup, and a hit returns at once without starting a
		// download.
		Bitmap bitmap = url == null ? null : getBitmapFromMem(url);
		if (bitmap != null)
			return bitmap;

		// On a miss this returns null right away and the bitmap reaches the view later through
		// onPostExecute, so the caller must set the view's tag to this URL first; null or empty
		// URLs start nothing.
		if (!TextUtils.isEmpty(url))
			new ImageDownloadTask(imageView).execute(url);

		return null;
	}

	/**
	 * Downloads the image on a background thread; sends message 10 on success, 99 on failure.
	 */
	public void requestImage(final Context context, final Handler handle,
			final String imageUrl) {
		// The worker thread reads the URL from the parameter; this field keeps the latest request.
		mImageUrl = imageUrl;
		Thread mThread = new Thread(new Runnable() {
			@Override
			public void run() {
				InputStream nis = null;
				try {

					URL url = new URL(imageUrl);
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.connect();
					nis = conn.getInputStream();
					int length;
					byte[] tmp = new byte[1024];
					ByteArrayOutputStream output = new ByteArrayOutputStream();
					while ((length = nis.read(tmp)) > 0) {
						output.write(tmp, 0, length);
					}
					Bitmap bmp = BitmapFactory.decodeByteArray(
							output.toByteArray(), 0, output.size());
					// Shared result read by GetImage: null when decoding failed, and left as it
					// was when an exception came earlier.
					bmpImage = bmp;

					conn.disconnect();
					Message m = Message.obtain();
					m.what = bmp != null ? 10 : 99;
					m.obj = bmp;
					handle.sendMessage(m);

				} catch (Exception e) {
					Message m = Message.obtain();
					m.what = 99;
					handle.sendMessage(m);
				} finally {
					if (nis != null) {

						try {
							nis.close();

						} catch (IOException e) {
						}
					}
				}

			}
		});
		mThread.start();
	}

	public Bitmap GetImage() {
		return bmpImage;
	}

	class ImageDownloadTask extends AsyncTask<String, Integer, Bitmap> {

		private String imageUrl;
		private ImageView imageView;

		public ImageDownloadTask(ImageView imageView) {
			this.imageView = imageView;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			InputStream imgInput = null;
			Bitmap bitmap = null;
			try {
				imageUrl = params[0];
				URL url = new URL(imageUrl);

				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.setConnectTimeout(3000);
				conn.setRequestMethod("GET");
				conn.setDoInput(true);
				// Only HTTP 200 is decoded and cached; other codes return null without throwing.
				if (conn.getResponseCode() == 200) {
					imgInput = conn.getInputStream();
					bitmap = BitmapFactory.decodeStream(imgInput);
					if (bitmap != null) {
						putBitmapToMem(imageUrl, bitmap);
					}
				}
				conn.disconnect();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			} finally {
				if (imgInput != null) {
					try {
						imgInput.close();
					} catch (IOException e) {
					}
				}
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);

			// The tag check keeps a late download from landing on a view that has since been given
			// another URL.
			if (result != null) {
				if (imageView.getTag() != null
						&& imageView.getTag().equals(imageUrl))
					imageView.setImageBitmap(result);
			}
		}
	}

	private static AsyncImageLoader connector = new AsyncImageLoader();

	private Bitmap bmpImage = null;

	public static AsyncImageLoader getInstance() {
		return connector;
	}

	public AsyncImageLoader(Context context) {
		this.context = context;
		initMemCache();
	}

	public AsyncImageLoader() {
	}

}
