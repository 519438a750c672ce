package listener;

import com.sollatro.passwd.listener.AccountsClickListener;

/**
 * The account row's click listener, under the name the row binding and the dashboard use: a tap
 * opens the entry and the icon copies its password.
 */
public interface ItemActionListener<T> extends AccountsClickListener<T> {
}
