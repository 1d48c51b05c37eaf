/*
 * Hosts the algorithm demo menu, restores the app's saved state, and drives in-app purchases.
 * onCreate sets up the system bars, picks a locale before inflating the layout, then attaches or
 * finds the MenuFragment. It also measures the usable screen size, restores the purchase flag from
 * stored JSON and signature, and loads the read-status map. markAsRead and savePurchase write
 * their results back under the "DataSave" preferences and refresh menuFragment's list.
 * initBillingSession must create billingSession before launchPurchaseFlow does anything; onDestroy
 * ends that session's connection.
 */
package wiki.algorithm.algorithms;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.BaseActivity;
import unnamed.TypeReference;
import unnamed.JsonConverter;
import unnamed.DemoEntry;
import unnamed.EdgeToEdgeHolder;
import unnamed.ListUtils;
import unnamed.InsetsValues;
import unnamed.BillingClientWrapper;
import unnamed.WindowController;
import unnamed.OfferDetails;
import unnamed.InsetsSnapshot;
import unnamed.ProductParams;
import unnamed.ProductDetails;
import unnamed.BillingFlowParams;
import unnamed.InsetsCompatFactory;
import unnamed.MenuFragment;
import unnamed.LegacyWindowController;
import unnamed.ConfigRegistry;
import unnamed.Api30WindowController;
import unnamed.ViewCompatHelper;
import unnamed.Api35WindowController;
import unnamed.ListFilter;
import unnamed.ProductExtras;
import unnamed.EdgeToEdgeApplier;
import unnamed.EdgeToEdgeView;
import unnamed.FragmentManagerHost;
import unnamed.WindowInsetsHelper;
import unnamed.WindowInsetsHelper28;
import unnamed.FragmentTx;
import unnamed.WindowInsetsHelper29;
import unnamed.ObservableRef;
import unnamed.WindowInsetsHelper30;
import unnamed.PurchaseData;
import unnamed.KeyboardLayoutListener;
import unnamed.ContentReceiver;
import unnamed.BillingLogger;
import unnamed.WindowInsetsHelper35;
import unnamed.LayoutState;
import unnamed.BillingCallback;
import unnamed.ResponseListener;
import unnamed.BillingSession;
import unnamed.PurchaseListener;
import unnamed.ErrorListener;
import unnamed.MenuSection;
import unnamed.AppCompatBootstrap;
import unnamed.InsetsControllerWrapper;
import unnamed.SavedStateRegistrar;
import unnamed.ByteValue;

/**
 * MenuActivity
 * handle in-app billing
 * initialize menuFragment
 */
public class MenuActivity extends BaseActivity
{
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Eleven sections, each holding demo entries as a name, a section id string ("1" to "11" in
	 * section order) and two flags. Many names appear twice, differing only in the third argument.
	 */
	public final MenuSection[] sections =
	{
		new MenuSection("SortSection", new DemoEntry[]{
			new DemoEntry("BubbleSort", "1", false, false),
			new DemoEntry("BubbleSort", "1", true, false),
			new DemoEntry("SelectionSort", "1", false, false),
			new DemoEntry("SelectionSort", "1", true, false),
			new DemoEntry("InsertionSort", "1", false, false),
			new DemoEntry("InsertionSort", "1", true, false),
			new DemoEntry("HeapSort", "1", false, false),
			new DemoEntry("HeapSort", "1", true, false),
			new DemoEntry("MergeSort", "1", false, true),
			new DemoEntry("MergeSort", "1", true, true),
			new DemoEntry("QuickSort", "1", false, true),
			new DemoEntry("QuickSort", "1", true, true)
		}),

		new MenuSection("ClusteringSection", new DemoEntry[]{
			new DemoEntry("KmeansClustering", "2", false, true),
			new DemoEntry("KmeansClustering", "2", true, true)
		}),

		new MenuSection("ListSearchSection", new DemoEntry[]{
			new DemoEntry("LinearSearch", "3", false, false),
			new DemoEntry("LinearSearch", "3", true, false),
			new DemoEntry("BinarySearch", "3", false, false),
			new DemoEntry("BinarySearch", "3", true, false)
		}),

		new MenuSection("GraphSearchSection", new DemoEntry[]{
			new DemoEntry("BreadthFirstSearch", "4", false, false),
			new DemoEntry("BreadthFirstSearch", "4", true, false),
			new DemoEntry("DepthFirstSearch", "4", false, false),
			new DemoEntry("DepthFirstSearch", "4", true, false),
			new DemoEntry("BellmanFord", "4", false, false),
			new DemoEntry("BellmanFord", "4", true, false),
			new DemoEntry("Dijkstra", "4", false, true),
			new DemoEntry("Dijkstra", "4", true, true),
			new DemoEntry("AStarSearch", "4", false, true),
			new DemoEntry("AStarSearch", "4", true, true)
		}),

		new MenuSection("MathSection", new DemoEntry[]{
			new DemoEntry("Euclidean", "5", false, false),
			new DemoEntry("PrimalityTest", "5", false, true)
		}),

		new MenuSection("CompressionSection", new DemoEntry[]{
			new DemoEntry("RunLength", "6", false, false),
			new DemoEntry("Huffman", "6", false, true),
			new DemoEntry("Huffman", "6", true, true)
		}),

		new MenuSection("SecuritySection", new DemoEntry[]{
			new DemoEntry("SecurityBasic", "7", false, false),
			new DemoEntry("SecurityBase", "7", false, false),
			new DemoEntry("HashFunction", "7", false, false),
			new DemoEntry("CKC", "7", false, false),
			new DemoEntry("PKC", "7", false, false),
			new DemoEntry("HybridEncoding", "7", false, true),
			new DemoEntry("DiffieHellman", "7", false, true),
			new DemoEntry("MAC", "7", false, false),
			new DemoEntry("DigitalSignature", "7", false, true),
			new DemoEntry("DigitalCertification", "7", false, true),
		}),

		new MenuSection("DataStructureSection", new DemoEntry[]{
			new DemoEntry("List", "8", false, false),
			new DemoEntry("Array", "8", false, false),
			new DemoEntry("Stack", "8", false, false),
			new DemoEntry("Stack", "8", true, false),
			new DemoEntry("Queue", "8", false, false),
			new DemoEntry("Queue", "8", true, false),
			new DemoEntry("Hash", "8", false, false),
			new DemoEntry("Heap", "8", false, true),
			new DemoEntry("BinaryTree", "8", false, true),
		}),

		new MenuSection("WEB", new DemoEntry[]{
			new DemoEntry("PageRank", "9", false, true)
		}),

		new MenuSection("RecursionSection", new DemoEntry[]{
			new DemoEntry("Hanoi", "10", false, false)
		}),

		new MenuSection("OthersSection", new DemoEntry[]{
			new DemoEntry("Unlock", "11", false, false),
			new DemoEntry("Restore", "11", false, false),
			new DemoEntry("Setting", "11", false, false),
			new DemoEntry("Inquiry", "11", false, false),
			new DemoEntry("Share", "11", false, false),
			new DemoEntry("AboutDev", "11", false, false)
		})
	};

	/**
	 * Set in onCreate, either to the new fragment or to the one the fragment manager restored; it
	 * may be null, so callers check it before refreshing the list.
	 */
	public MenuFragment menuFragment;

	public boolean purchased;
	public PurchaseData purchaseRecord;
	public BillingSession billingSession;

	public Locale currentLocale;

	/**
	 * Both sizes start at 700 and are overwritten in onCreate by the measured window size;
	 * computeColumnWidth reads screenWidth.
	 */
	public float screenWidth = 700;
	public float screenHeight = 700;

	/**
	 * True between onPause and onResume.
	 */
	public boolean paused = false;

	public boolean pendingFlag = false;
	public String pendingTag;

	public boolean unreadMarksHidden;
	/**
	 * Keyed by README or test tag, holding true once read; it is filled in onCreate and must exist
	 * before markAsRead runs.
	 */
	public HashMap readStatusMap;

	/**
	 * Maps a saved two-letter language code to a Locale; any code not listed, such as "fr", falls
	 * back to Locale.ENGLISH.
	 */
	public static Locale toLocale(String lang_country)
	{
		switch (lang_country)
		{
			case "ja":
				return Locale.JAPAN;
			case "es":
				return new Locale("es", "ES");
			case "ru":
				return new Locale("ru", "RU");
			case "pt":
				return new Locale("pt", "PT");
			case "ko":
				return new Locale("ko", "KR");
			case "zh":
				return new Locale("zh", "CN");
		}
		return Locale.ENGLISH;
	}

	/**
	 * Base64-decodes the embedded ciphertext and decrypts it with AES/CBC/PKCS5Padding, using a
	 * fixed IV. The key is the first 16 bytes of the SHA-1 digest of the passphrase. Returns null
	 * if any listed crypto exception is thrown, and callers pass that result straight to
	 * verifySignature.
	 */
	public static String decryptLicenseKey()
	{
		final byte[] encrypted = Base64.decode("Nruma/4hxpw1AOrrLimyHrJD+RhM9WUYqvyebBsrzRQkTQ6RzpxWg0nfnGgpFVHug5DrvDe1a/dMewRKFhhDfvep+Ult/8KAg4obGS168RGnHf//VZatL4kkhZ2swkvp4YXeAIxDipRLHdEukKI6MHo39NhDBNzmp0P0DHJAJ5OImddWOVnPTcgbTe3XZ1FIJa7HSm/16Mva1jvVHN5fgJOdey8VQO6j58KEDLe8+kxeFldB+pzCXrZjwyWvGju7WkPWAjLmarWwIYBI+0jQezl+EVg1H2dNg0CR/60J3s/W3slSblQwPKQY0pXzLsGgvNiV3wFG84oIN3KipYCWIu08ggr6KylRPrVeRTgh9Z7D12ITOZ+HSMp1lHLV/TYDml7IuOgCHDc/QY8XngPWTXjHgknKwcz4yOODSEUVSwT8CcXBZplEPNAL+eFcPrpCBMJHiRyxX83VFgw3fOG35dhUX2y5KIF2s7rAMDCTR5eMroPHH3m5Si2y5VjoSPt+F/OkOy+ecmwrqA16IbX3Ew==", Base64.DEFAULT);
		try
		{
			final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

			final MessageDigest digest = MessageDigest.getInstance("SHA-1");
			byte[] key = digest.digest("YOUR_DECRYPTION_PASSPHRASE".getBytes());
			// SHA-1 gives 20 bytes; truncating to 16 yields an AES-128 key.
			key = Arrays.copyOf(key, 16); // use only first 128 bit
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[]{0,0,0,0, 0,0,0,0, 0,0,0,0, 0,0,0,0}));

			// This buffer is replaced by the array doFinal returns, so its size has no effect on
			// the result.
			byte[] plainText = new byte[cipher.getOutputSize(encrypted.length)];

			plainText = cipher.doFinal(encrypted);
			return new String(plainText);
		}
		catch (NoSuchAlgorithmException ignored) {}
		catch (NoSuchPaddingException ignored) {}
		catch (InvalidKeyException ignored) {}
		catch (InvalidAlgorithmParameterException ignored) {}
		catch (IllegalBlockSizeException ignored) {}
		catch (BadPaddingException ignored) {}
		return null;
	}

	/**
	 * Registers the appcompat saved-state provider and a context-available listener in the
	 * constructor, so both are in place before onCreate restores any state.
	 */
	public MenuActivity()
	{
		super();
		((ConfigRegistry) savedStateRegistryController.registry).register("androidx:appcompat", new AppCompatBootstrap(this));
		addOnContextAvailableListener(new SavedStateRegistrar(this));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// On API 30 and above, edge-to-edge handling runs through a shared helper; below that, the
		// window is simply made fullscreen.
		int sdkInt = Build.VERSION.SDK_INT;
		if(sdkInt >= 30)
		{
			ObservableRef statusBarStyle = new ObservableRef(new ByteValue((byte) 2));
			ObservableRef navigationBarStyle = new ObservableRef(new ByteValue((byte) 2));
			View decorView = getWindow().getDecorView();
			// The helper is cached in a static field, so later activities reuse the first one
			// created.
			WindowInsetsHelper helper = EdgeToEdgeHolder.helper;
			if (helper == null)
			{
				if (sdkInt >= 35) {
					helper = new WindowInsetsHelper35();
				} else if (sdkInt >= 30) {
					helper = new WindowInsetsHelper30();
				} else if (sdkInt >= 29) {
					helper = new WindowInsetsHelper29();
				} else if (sdkInt >= 28) {
					helper = new WindowInsetsHelper28();
				} else {
					helper = new WindowInsetsHelper();
				}
				EdgeToEdgeHolder.helper = helper;
			}
			EdgeToEdgeApplier applier = new EdgeToEdgeApplier(helper, statusBarStyle, navigationBarStyle, this, decorView);

			// add a hidden view tagged with the helper unless the decor view already has one
			ViewGroup group = (ViewGroup) decorView;
			boolean found = false;
			// The scan makes the hidden helper view get added only once, even if onCreate runs
			// again on the same decor view.
			for (int i = 0; i < group.getChildCount(); i++)
			{
				View child = group.getChildAt(i);
				if (child == null)
				{
					throw new IndexOutOfBoundsException();
				}
				if (child.getTag() instanceof WindowInsetsHelper)
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				Context context = group.getContext();
				View view = new EdgeToEdgeView(applier, context);
				view.setTag(helper);
				view.setVisibility(View.GONE);
				view.setWillNotDraw(true);
				group.addView(view);
			}
			// The applier runs before the helper is applied to the window.
			applier.run();
			helper.applyTo(getWindow());
		}
		else
		{
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onCreate(savedInstanceState);

		// A locale saved in preferences wins. Otherwise the device locale is matched against
		// Japanese, Spanish, Russian and Portuguese, and English is used for anything else. Korean
		// and Chinese are reachable only through a saved code.
		if (getSharedPreferences("DataSave", MODE_PRIVATE).getString("locale", null) != null) // when a language has been saved
		{
			Locale.setDefault(toLocale(getSharedPreferences("DataSave", MODE_PRIVATE).getString("locale", null)));
			currentLocale = Locale.getDefault();
		}
		else if (getResources().getConfiguration().locale.equals(Locale.JAPAN)) // when no language is saved but device language is Japanese
		{
			Locale.setDefault(Locale.JAPAN);
			currentLocale = Locale.JAPAN;
		}
		else if (getResources().getConfiguration().locale.equals(new Locale("es", "ES")))
		{
			Locale.setDefault(new Locale("es", "ES"));
			currentLocale = new Locale("es", "ES");
		}
		else if (getResources().getConfiguration().locale.equals(new Locale("ru", "RU")))
		{
			Locale.setDefault(new Locale("ru", "RU"));
			currentLocale = new Locale("ru", "RU");
		}
		else if (getResources().getConfiguration().locale.equals(new Locale("pt", "PT")))
		{
			Locale.setDefault(new Locale("pt", "PT"));
			currentLocale = new Locale("pt", "PT");
		}
		else // English by Default
		{
			Locale.setDefault(Locale.ENGLISH);
			currentLocale = Locale.ENGLISH;
		}

		// This runs before setContentView, so the inflated layout resolves its strings in the
		// chosen locale.
		Configuration config = new Configuration();
		config.locale = Locale.getDefault();
		getBaseContext().getResources().updateConfiguration(config, null); // 言語の切り替えを即時反映させる

		setContentView(R.layout.activity_menu);

		// On a fresh start the fragment is added under the tag "menu_fragment". After recreation
		// the fragment manager has restored it, so it is looked up by that same tag instead of
		// being added twice.
		if (savedInstanceState == null) {
			FragmentManagerHost fragmentManager = getSupportFragmentManager();
			FragmentTx transaction = new FragmentTx(fragmentManager);
			MenuFragment fragment = new MenuFragment();
			fragment.setArguments(new Bundle());
			menuFragment = fragment;
			transaction.addOperation(R.id.fragment_container, fragment, "menu_fragment", 1);
			transaction.commitInternal(false, true);
		} else {
			menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentByTag("menu_fragment");
		}

		// get screen resolution
		if (Build.VERSION.SDK_INT >= 30) {
			// Usable size is the window bounds minus, on each side, the larger of the two inset
			// sets. For example, 1080x2400 bounds with insets of 0 left, 0 right, 100 top and 50
			// bottom give 1080x2250.
			WindowMetrics metrics = getWindowManager().getCurrentWindowMetrics();
			InsetsSnapshot insets = InsetsCompatFactory.toWindowInsetsCompat(metrics.getWindowInsets(), null).impl;
			InsetsValues systemInsets = InsetsValues.max(insets.getInsets(2), insets.getInsetsIgnoringVisibility(128));
			Rect bounds = metrics.getBounds();
			screenWidth = bounds.width() - systemInsets.left - systemInsets.right;
			screenHeight = bounds.height() - systemInsets.top - systemInsets.bottom;
		} else {
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			screenWidth = size.x;
			screenHeight = size.y;
		}

		// in-app billingの情報をRestore
		SharedPreferences purchasePrefs = getSharedPreferences("DataSave", MODE_PRIVATE);
		// These key names must match the ones savePurchase writes.
		String jsonStr = purchasePrefs.getString("puchased_json", null);
		String sigStr = purchasePrefs.getString("puchased_sig", null);
		// レコードがなければfalseのまま
		purchased = jsonStr != null && sigStr != null && WindowController.verifySignature(decryptLicenseKey(), jsonStr, sigStr);

		// JSON data is loaded from internal storage
		SharedPreferences sharedPreferences = getSharedPreferences("DataSave", MODE_PRIVATE);
		unreadMarksHidden = sharedPreferences.getBoolean("isUnreadMarkHidden", false); // 未読マークを非表示にするかどうかをRestore（default value: false）
		// With no stored JSON, every tag counts as unread because the map starts empty.
		String readDictJson = sharedPreferences.getString("readDict", null);
		if (readDictJson == null) { // 未読状態を保持するjsonが初めからない場合
			readStatusMap = new HashMap(); // 空のMapを新たに作成
		} else {
			TypeReference readStatusType = new ReadStatusMapType();
			readStatusMap = (HashMap) new JsonConverter((byte) 2).fromJson(readDictJson, new TypeReference<>(readStatusType.type));
		}

		// configure system bars
		if (Build.VERSION.SDK_INT >= 30) {
			Window window = getWindow();
			InsetsControllerWrapper insetsController = new InsetsControllerWrapper(getWindow().getDecorView());
			final WindowController controller;
			// One controller is chosen by API level, and init must run before configure.
			if (Build.VERSION.SDK_INT >= 35) {
				controller = new Api35WindowController(window, insetsController);
			} else if (Build.VERSION.SDK_INT >= 30) {
				controller = new Api30WindowController(window, insetsController);
			} else {
				controller = new LegacyWindowController(window, insetsController);
			}
			controller.init();
			controller.configure();
		} else {
			// Hide the status bar
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		}

		// Handling keyboard
		if (Build.VERSION.SDK_INT >= 30) {
			// adjust FrameLayout height for keyboard
			final View _view = findViewById(R.id.fragment_container);
			// On API 30 and above, the fragment container reacts to window insets. Below that, a
			// global-layout listener on the content's first child handles keyboard resizing.
			BillingLogger insetsListener = new BillingLogger(this);
			WeakHashMap viewMap = ContentReceiver.viewMap;
			ViewCompatHelper.setOnApplyWindowInsetsListener(_view, insetsListener);
		} else {
			// LayoutState carries the activity, view and layout params for KeyboardLayoutListener;
			// params is filled after the listener is registered.
			LayoutState state = new LayoutState();
			state.activity = this;
			FrameLayout content = findViewById(android.R.id.content);
			state.view = content.getChildAt(0);
			state.view.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(state, (byte) 0));
			state.params = (FrameLayout.LayoutParams) state.view.getLayoutParams();
		}

		getSharedPreferences("DataSave", MODE_PRIVATE);
	}

	/**
	 * Ends the billing connection when the activity is destroyed, so no client outlives it.
	 */
	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		if (billingSession != null)
		{
			((BillingClientWrapper) billingSession.wrapper).endConnection();
		}
	}

	@Override
	public final void onPause()
	{
		// The flag is set before super.onPause and cleared after super.onResume, so it stays true
		// for the whole time the activity is not in the foreground.
		paused = true; // Activityが見えなくなったのでfalgをセット

		super.onPause();
	}

	@Override
	public final void onResume()
	{
		super.onResume();

		paused = false; // Activityが再び見えるようになったのでfalgを戻す
	}

	public final float getDensity()
	{
		return getResources().getDisplayMetrics().density;
	}

	/**
	 * Converts dp using the current display metrics; for example, 16 dp at density 2.0 gives 32
	 * px, truncated to int.
	 */
	public final int dpToPx(int dp)
	{
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)dp, getResources().getDisplayMetrics());
	}

	/**
	 * Subtracts 24 dp of margin from the screen width and divides by 300. For example, width 1080
	 * at density 3 gives (1080 - 72) / 300 = 3.36.
	 */
	public final float computeColumnWidth()
	{
		return (screenWidth - (24.0f * getDensity())) / 300.0f;
	}

	public final void popBackStackIfNeeded()
	{
		FragmentManagerHost mgr = getSupportFragmentManager();
		// The entry count is the back stack size plus one when backStackTop is set. An action is
		// enqueued only when that count is positive and state has not yet been saved.
		if(mgr.backStack.size() + (mgr.backStackTop != null ? 1 : 0) > 0)
		{
			if(!mgr.isStateSaved())
			{
				mgr.enqueueAction(new ListFilter(mgr, -1, 0), false);
			}
		}
	}

	/**
	 * Marks a tag as read only if it is missing or false. A repeat call for an already-read tag
	 * writes nothing and does not refresh the list.
	 */
	public final void markAsRead(String tag) // read status of README
	{
		if (readStatusMap.get(tag) == null || !((boolean) readStatusMap.get(tag))) // 未読状態または未保持の場合のみ
		{
			readStatusMap.put(tag, true); // set read status

			// save updated read status
			String json = new JsonConverter((byte) 2).toJson(readStatusMap, new ReadStatusMapType().type);
			SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences("DataSave", MODE_PRIVATE).edit();
			sharedPreferencesEditor.putString("readDict", json);
			sharedPreferencesEditor.apply();

			if(menuFragment != null)
			{
				menuFragment.listView.invalidateViews(); // 未読表示を更新
			}
		}
	}

	/**
	 * Test read flags are kept under a separate key, so "BubbleSort" becomes "BubbleSortTestRead"
	 * and does not collide with the README tag "BubbleSort".
	 */
	public final void markTestAsRead(String testname)
	{
		markAsRead(testname + "TestRead"); // Suffix "TestRead" is necessary to set proper read status
	}

	/**
	 * Verifies the signature against the decrypted key before storing anything. On failure it
	 * shows a dialog and leaves purchased unchanged. On success it stores the raw JSON and
	 * signature under the keys onCreate reads, sets purchased, and refreshes the menu list.
	 */
	public final void savePurchase(PurchaseData purchaseData) // 購入を行った場合に購入情報をlocal storageに保存
	{
		String signedString = purchaseData.json;
		String signature = purchaseData.signature;
		if (!WindowController.verifySignature(decryptLicenseKey(), signedString, signature))
		{
			new AlertDialog.Builder(this).setMessage("Error occurred. Please inform this to developers.").setPositiveButton(getString(R.string.OK), null).show();
		}
		else
		{
			// store purchase order info into <local storage>
			SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences("DataSave", MODE_PRIVATE).edit();
			// store purchase data as RAW data
			sharedPreferencesEditor.putString("puchased_json", purchaseData.json);
			sharedPreferencesEditor.putString("puchased_sig", signature);
			sharedPreferencesEditor.apply();
			purchased = true;
			if(menuFragment != null)
			{
				menuFragment.listView.invalidateViews();
			}
		}
	}

	/**
	 * Does nothing unless initBillingSession has created a session that holds at least one
	 * product. Builds one ProductParams per product, copying its offer token when one exists, then
	 * launches the billing flow with the whole list.
	 */
	public final void launchPurchaseFlow()
	{
		BillingSession session = billingSession;
		if ( session != null && !((ArrayList) session.products).isEmpty())
		{
			ArrayList paramsList = new ArrayList<>();
			ArrayList products = (ArrayList) session.products;
			for (int i = 0; i < products.size(); i++)
			{
				ProductDetails productDetails = (ProductDetails) products.get(i);
				ConfigRegistry paramsBuilder = new ConfigRegistry((byte) 4, false);
				paramsBuilder.productDetails = productDetails;
				if (productDetails.getOfferDetails() != null)
				{
					String token = productDetails.getOfferDetails().offerToken;
					if (token != null)
					{
						paramsBuilder.offerToken = token;
					}
				}
				OfferDetails offerDetails = productDetails.getOfferDetails();
				if (offerDetails != null)
				{
					String token = offerDetails.offerToken;
					if (token != null && !token.isEmpty())
					{
						if (TextUtils.isEmpty(token))
						{
							BillingLogger.reportInvalid("offerToken can not be empty");
							return;
						}
						paramsBuilder.offerToken = token;
					}
				}
				// Any product without details aborts the whole launch after logging, so no partial
				// flow is started.
				if ((ProductDetails) paramsBuilder.productDetails == null)
				{
					BillingLogger.reportMissing("ProductDetails is required for constructing ProductDetailsParams.");
					return;
				}
				paramsList.add(new ProductParams(paramsBuilder));
			}

			ArrayList paramsCopy = new ArrayList<>(paramsList);
			if (!paramsCopy.isEmpty())
			{
				for (int i = 0; i < paramsCopy.size(); i++)
				{
					if ((ProductParams) paramsCopy.get(i) == null)
					{
						BillingLogger.reportInvalid("ProductDetailsParams cannot be null.");
						return;
					}
				}
				BillingFlowParams flowParams = new BillingFlowParams();
				// hasPackageName depends only on the first product's "packageName" JSON field
				// being non-empty.
				flowParams.hasPackageName = !((ProductParams) paramsCopy.get(0)).productDetails.json.optString("packageName").isEmpty();
				flowParams.extras = new ProductExtras((byte) 4);
				flowParams.extraList = new ArrayList<>();
				flowParams.productParamsList = ListUtils.copyOf(paramsCopy);
				// Launch the billing flow
				int responseCode = ((BillingClientWrapper) session.wrapper).launchBillingFlow(this, flowParams).responseCode;
				return;
			}
			BillingLogger.reportInvalid("Details of the products must be provided.");
		}
	}

	/**
	 * Ends any previous session's connection before replacing it, so only one billing connection
	 * is kept. Both callbacks receive the shared responseListener; one also wraps the purchase
	 * listener and the other the error listener. Callbacks are tied to a main-looper handler.
	 */
	public final void initBillingSession(PurchaseListener purchaseListener, ResponseListener responseListener, ErrorListener errorListener)
	{
		Handler handler = new Handler(Looper.getMainLooper());
		// Find previous billing session and end it
		BillingSession session = billingSession;
		if(session != null)
		{
			((BillingClientWrapper) session.wrapper).endConnection();
		}

		billingSession = new BillingSession(this,
				handler,
				new BillingCallback(this, purchaseListener, responseListener, (byte)2),
				new BillingCallback(this, errorListener, responseListener, (byte)3));
	}
}
