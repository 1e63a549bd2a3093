package com.wd.tlppbuying.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * The category page. The main screen hides its three tabs when this page is the one shown.
 */
public class SortFragment extends Fragment {
}
