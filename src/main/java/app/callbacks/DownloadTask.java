/*
 * AsyncTask that downloads the URL given as its first argument to a file under external storage,
 * publishing progress as a percentage. The background step returns error text for a non-200 status
 * or for any exception, and returns null on success or on cancel. onPostExecute then shows that
 * string as a toast on the UI thread.
 */
package app.callbacks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeDesActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.AsyncPlayer;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadTask extends AsyncTask<String, Integer, String> {
  public final FreeDesActivity activity;
  private Context context;

  public DownloadTask(FreeDesActivity activity, Context context) {
    this.activity = activity;
    this.context = context;
  }

  @Override
  public String doInBackground(String... sUrl) {
    InputStream input = null;
    FileOutputStream output = null;
    HttpURLConnection connection = null;
    try {
      URL url = new URL(sUrl[0]);
      connection = (HttpURLConnection) url.openConnection();
      connection.connect();

      // expect HTTP 200 OK
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        // A response that is not 200 returns a message built from the status code and the response
        // message, and nothing is written to disk.
        return Utils.decodeString("") + connection.getResponseCode() + AsyncPlayer.decodeString("") + connection.getResponseMessage();
      }
      // might be -1: server did not report the length
      int fileLength = connection.getContentLength();

      // download the file
      File mediaStorageDir = new File(Environment.getExternalStorageDirectory().toString() + Utils.decodeString(""));
      // Create the storage directory if it does not exist
      if (!mediaStorageDir.exists()) {
        mediaStorageDir.mkdirs();
      }
      String filePath = mediaStorageDir.getAbsolutePath() + AsyncPlayer.decodeString("");
      File imageFile = new File(filePath);
      // Any existing file at this path is removed before the new download is written.
      if (imageFile.exists()) {
        imageFile.delete();
      }
      input = connection.getInputStream();
      output = new FileOutputStream(imageFile.getAbsolutePath());

      byte data[] = new byte[4096];
      long total = 0;
      int count;
      // Each pass reads up to 4096 bytes, and the loop ends when read returns -1 at end of stream.
      while ((count = input.read(data)) != -1) {
        // allow canceling
        if (isCancelled()) {
          input.close();
          return null;
        }
        total += count;
        // publishing the progress....
        if (fileLength > 0) // only if total length is known
        {
          // total is a long, so total * 100 cannot overflow int. For example, 2048 of 8192 bytes
          // published gives 25.
          publishProgress((int) (total * 100 / fileLength));
        }
        output.write(data, 0, count);
      }
    } catch (Exception e) {
      return e.toString();
    } finally {
      // The finally block runs on every path, including the early returns, and closes output and
      // then input before disconnecting. Errors while closing are ignored.
      try {
        if (output != null)
          output.close();
        if (input != null)
          input.close();
      } catch (IOException ignored) {
      }

      if (connection != null)
        connection.disconnect();
    }
    // A null result means the download completed.
    return null;
  }

  @Override
  public void onPostExecute(String result) {
    // result holds the error text from doInBackground, or null after a successful download.
    Toast.makeText(context, result, Toast.LENGTH_SHORT).show();

  }

}
