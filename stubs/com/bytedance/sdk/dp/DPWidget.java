/*
 * Stand-in for the content SDK's widgets (see DPSdk): a real fragment that names what it plays
 * (the short-video feed, or a drama's episode) and reports playback to the listener. A locked
 * episode (the listener's isNeedBlock) plays only after the app's unlock callback, unless another
 * episode was played in the meantime. A tap on a drama's view stands for the user's swipe to its
 * next episode.
 */
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub only sets a text label naming the feed, or the drama and episode, and plays no video,
 * and it reports play and pause when its fragment resumes and pauses; the SDK's widget plays the
 * content itself.
 */
final class DPWidget implements IDPWidget {
    private final DPWidgetDrawParams drawParams;
    private final DPWidgetDramaDetailParams dramaParams;
    private final ContentFragment fragment = new ContentFragment();
    private int playingIndex;
    private int pendingIndex;

    DPWidget(DPWidgetDrawParams drawParams, DPWidgetDramaDetailParams dramaParams) {
        this.drawParams = drawParams;
        this.dramaParams = dramaParams;
        fragment.widget = this;
        if (dramaParams != null && dramaParams.drama != null) {
            playingIndex = Math.max(1, dramaParams.drama.index);
        }
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (dramaParams == null) {
            return;
        }
        IDPDramaListener listener = dramaParams.listener;
        if (listener != null && listener.isNeedBlock(dramaParams.drama, index, extra())) {
            pendingIndex = index;
            listener.showAdIfNeeded(dramaParams.drama, () -> {
                if (pendingIndex == index) {
                    play(index);
                }
            }, extra());
        } else {
            play(index);
        }
    }

    @Override
    public void destroy() {
        fragment.widget = null;
    }

    private void play(int index) {
        pendingIndex = 0;
        playingIndex = index;
        fragment.showText();
        if (dramaParams.listener != null) {
            dramaParams.listener.onDPPageChange(index, extra());
            dramaParams.listener.onDPVideoPlay(extra());
        }
    }

    private Map<String, Object> extra() {
        Map<String, Object> map = new HashMap<>();
        if (dramaParams != null && dramaParams.drama != null) {
            map.put("drama_id", dramaParams.drama.id);
            map.put("index", playingIndex);
        }
        return map;
    }

    String describe() {
        if (dramaParams == null) {
            return "Video feed";
        }
        String title = dramaParams.drama == null ? "" : dramaParams.drama.title;
        return title + " · " + playingIndex;
    }

    void onShown(boolean playing) {
        if (drawParams != null && drawParams.listener != null) {
            if (playing) {
                drawParams.listener.onDPVideoPlay(extra());
            } else {
                drawParams.listener.onDPVideoPause(extra());
            }
        }
        if (dramaParams != null && dramaParams.listener != null) {
            if (playing) {
                dramaParams.listener.onDPVideoPlay(extra());
            } else {
                dramaParams.listener.onDPVideoPause(extra());
            }
        }
    }

    public static class ContentFragment extends Fragment {
        DPWidget widget;
        private TextView text;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            text = new TextView(inflater.getContext());
            text.setOnClickListener(v -> {
                if (widget == null || widget.dramaParams == null) {
                    return;
                }
                DPDrama drama = widget.dramaParams.drama;
                int next = widget.playingIndex + 1;
                if (drama == null || drama.total <= 0 || next <= drama.total) {
                    widget.setCurrentDramaIndex(next);
                }
            });
            showText();
            return text;
        }

        void showText() {
            if (text != null && widget != null) {
                text.setText(widget.describe());
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (widget != null) {
                widget.onShown(true);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (widget != null) {
                widget.onShown(false);
            }
        }
    }
}
