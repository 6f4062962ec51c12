package com.dramelia.minecraftpe.update.addonmods.yagsmi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelia.minecraftpe.update.addonmods.yagsmi.ui.MainActivity;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as its users do, with Robolectric as the Android host: serves the sample data of
 * stubs/data where the URL settings look for it, creates Picasso's provider as the system would,
 * starts MainActivity and prints the rows that its two lists show.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	private static HttpServer dataHost;

	/** Serves stubs/data on 127.0.0.1:8000, the data host of Pengaturan's URL settings. */
	public static void serveData() throws IOException {
		if (dataHost != null) {
			return;
		}
		dataHost = HttpServer.create(new InetSocketAddress("127.0.0.1", 8000), 0);
		dataHost.createContext("/", exchange -> {
			byte[] body = Files.readAllBytes(Paths.get("stubs/data", exchange.getRequestURI().getPath()));
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		dataHost.start();
	}

	/** Runs the main looper, and the clock with it, until done holds or ten seconds have passed. */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10_000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
	}

	/** Whether every row of the list shows its picture. */
	public static boolean picturesShown(RecyclerView list) {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (((ImageView) list.getChildAt(i).findViewById(R.id.imageView)).getDrawable() == null) {
				return false;
			}
		}
		return list.getChildCount() > 0;
	}

	/** Starts MainActivity on the served data and waits until both lists show their rows. */
	public static MainActivity startApp() throws Exception {
		serveData();
		Robolectric.setupContentProvider(PicassoProvider.class);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		RecyclerView skins = activity.findViewById(R.id.skinList);
		RecyclerView more = activity.findViewById(R.id.moreList);
		idleUntil(() -> picturesShown(skins) && picturesShown(more));
		return activity;
	}

	@Test
	public void run() throws Exception {
		MainActivity activity = startApp();
		for (int list : new int[] {R.id.skinList, R.id.moreList}) {
			ViewGroup rows = activity.findViewById(list);
			System.out.println(activity.getResources().getResourceEntryName(list) + ":");
			for (int i = 0; i < rows.getChildCount(); i++) {
				TextView name = rows.getChildAt(i).findViewById(R.id.username);
				ImageView picture = rows.getChildAt(i).findViewById(R.id.imageView);
				System.out.println("  " + name.getText() + "  [picture "
						+ picture.getDrawable().getIntrinsicWidth() + "x" + picture.getDrawable().getIntrinsicHeight() + "]");
			}
		}
	}
}
