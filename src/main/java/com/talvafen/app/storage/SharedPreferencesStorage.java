/*
 * Stores the session in one private SharedPreferences file named by Key.KEY, opening it by name on
 * every call instead of caching it. User and SellableItem are saved as JSON strings through their
 * own toJSONString and fromJSONString methods, and the sale ID list goes through Gson. Each getter
 * parses the stored string back and passes null when nothing is stored. Writes use apply, so they
 * reach disk asynchronously while later reads in the same process already see them.
 */
package com.talvafen.app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.remote.User;

import java.util.List;

public class SharedPreferencesStorage implements SessionStorage {

	/**
	 * Kept for the object's lifetime and used to open the preferences file on each call.
	 */
	private Context context;

	public SharedPreferencesStorage(Context context) {
		this.context = context;
	}

	@Override
	public User getCustomer() {
		String jsonString = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).getString(Key.CUSTOMER, null);
		return User.fromJSONString(jsonString);
	}

	@Override
	public SellableItem getSellableItem() {
		String jsonString = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).getString(Key.SELLABLE_ITEM, null);
		return SellableItem.fromJSONString(jsonString);
	}

	@Override
	public SellableItem getCargo() {
		String jsonString = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).getString(Key.CARGO, null);
		return SellableItem.fromJSONString(jsonString);
	}

	@Override
	public void setCargo(SellableItem sellableItem) {
		final SharedPreferences.Editor editor = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).edit();
		// sellableItem must not be null here, since toJSONString is called on it directly, and
		// unlike setCustomer there is no path that removes the entry.
		editor.putString(Key.CARGO, sellableItem.toJSONString());
		editor.apply();
	}

	@Override
	public void setToken(String token) {
		final SharedPreferences.Editor editor = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).edit();
		editor.putString(Key.TOKEN, token);
		editor.apply();
	}

	@Override
	public void setUserEmail(String email) {
		final SharedPreferences.Editor editor = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).edit();
		editor.putString(Key.USER_EMAIL, email);
		editor.apply();
	}

	@Override
	public String getUserEmail() {
		return context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).getString(Key.USER_EMAIL, null);
	}

	@Override
	public void setUser(User user) {
		final SharedPreferences.Editor editor = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).edit();
		// user must not be null, because toJSONString is called on it directly.
		editor.putString(Key.USER, user.toJSONString());
		editor.apply();
	}

	@Override
	public String getLanguage() {
		// Falls back to "tr" when no language has been saved.
		return context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).getString(Key.LANGUAGE, "tr");
	}

	@Override
	public User getUser() {
		String jsonString = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).getString(Key.USER, null);
		return User.fromJSONString(jsonString);
	}

	@Override
	public void clear() {
		final SharedPreferences.Editor editor = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).edit();
		// Resets the Crashlytics user ID that setCustomer sets, so later crash reports no longer
		// carry the cleared customer's ID.
		FirebaseCrashlytics.getInstance().setUserId("");
		// Wipes every entry in the file, the language included, so getLanguage returns its default
		// afterwards.
		editor.clear();
		editor.apply();
	}

	@Override
	public List<Integer> getSalesIdList() {
		String salesIdListJson = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).getString(Key.SALES_ID_LIST, null);
		// A stored "[3,7]" becomes a list of 3 and 7, and when nothing is stored the null string
		// makes Gson return null.
		return new Gson().fromJson(salesIdListJson, new TypeToken<List<Integer>>() {
		}.getType());
	}

	@Override
	public String getToken() {
		return context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).getString(Key.TOKEN, null);
	}

	@Override
	public void setLanguage(String language) {
		final SharedPreferences.Editor editor = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).edit();
		editor.putString(Key.LANGUAGE, language);
		editor.apply();
	}

	@Override
	public void setCustomer(User customer) {
		final SharedPreferences.Editor editor = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).edit();
		// A null customer removes the entry instead of storing a JSON null, and in that case the
		// Crashlytics user ID is left unchanged.
		if (customer == null) {
			editor.remove(Key.CUSTOMER);
		} else {
			editor.putString(Key.CUSTOMER, customer.toJSONString());
			FirebaseCrashlytics.getInstance().setUserId(customer.getId());
		}
		editor.apply();
	}

	@Override
	public void setSellableItem(SellableItem sellableItem) {
		final SharedPreferences.Editor editor = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).edit();
		editor.putString(Key.SELLABLE_ITEM, sellableItem.toJSONString());
		editor.apply();
	}

	@Override
	public void setSalesIdList(List<Integer> idList) {
		// A list of 3 and 7 is written as "[3,7]", while a null list becomes the string "null",
		// which getSalesIdList reads back as null.
		String salesIdList = new Gson().toJson(idList);
		final SharedPreferences.Editor editor = context.getSharedPreferences(Key.KEY, Context.MODE_PRIVATE).edit();
		editor.putString(Key.SALES_ID_LIST, salesIdList);
		editor.apply();
	}

	/**
	 * File name plus one key per stored value. Changing any of these strings leaves values saved
	 * under the old name unreadable.
	 */
	interface Key {
		String KEY = "com.talvafen.app.data.key.key";
		String CUSTOMER = "com.talvafen.app.data.key.customer";
		String SELLABLE_ITEM = "com.talvafen.app.data.key.sellable_item";
		String CARGO = "com.talvafen.app.data.key.cargo";
		String SALES_ID_LIST = "com.talvafen.app.data.key.sales_id_list";
		String TOKEN = "com.talvafen.app.data.key.token";
		String USER_EMAIL = "com.talvafen.app.data.key.user_email";
		String LANGUAGE = "com.talvafen.app.data.key.language";
		String USER = "com.talvafen.app.data.key.user";
	}
}
