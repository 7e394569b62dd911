/*
 * Contract for keeping session state: the user, a customer, a token, an email, the language, a
 * sellable item, a cargo item and a list of sale IDs, plus clear to remove them.
 */
package com.talvafen.app.storage;

import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.remote.User;

import java.util.List;

public interface SessionStorage {
	void setUser(User user);

	String getLanguage();

	User getUser();

	void clear();

	List<Integer> getSalesIdList();

	String getToken();

	void setLanguage(String language);

	void setCustomer(User customer);

	void setSellableItem(SellableItem sellableItem);

	void setSalesIdList(List<Integer> salesIdList);

	void setToken(String token);

	void setCargo(SellableItem cargo);

	void setUserEmail(String email);

	User getCustomer();

	SellableItem getSellableItem();

	SellableItem getCargo();

	String getUserEmail();
}
