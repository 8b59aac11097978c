package androidx.activity;

import androidx.fragment.app.Fragment;

/**
 * The magazine shelf's back handler (the name R8 gave it in the app's build): back closes the
 * activity that hosts the shelf, as its back button does, rather than popping the shelf off an
 * empty screen.
 */
public final class u_2 extends OnBackPressedCallback {
    private final Fragment fragment;

    public u_2(Fragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.requireActivity().finish();
    }
}
