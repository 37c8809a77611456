/*
 * Builds the emoticon page sets of a CommentEmoticonsKeyboard and routes emoticon taps to one
 * listener. attach fills a PageSetAdapter with the face set built from a string array of codes and
 * the bean set parsed by EmojiManager, then hands it to the keyboard. createPageSet splits each
 * list into pages whose grid views are built lazily. attach must run before
 * setEmoticonClickListener, which forwards the listener to the keyboard that attach stored.
 */
package com.obvenor.bellerex.module.comment.view;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.emoji.EmojiManager;
import com.obvenor.bellerex.data.model.Emoticon;
import com.obvenor.bellerex.module.message.adapter.BigEmoticonsAdapter;
import com.obvenor.bellerex.module.message.adapter.FaceEmoticonsAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageEntity;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.utils.imageloader.ImageBase;
import sj.keyboard.widget.EmoticonPageView;

/**
 * Fills the emoticon panel of a CommentEmoticonsKeyboard: the face set (7x3 pages) and the bean
 * set of big emoticons (4x2 pages), laid out like the chat keyboard's sets.
 */
public class CommentEmoticonsHelper {

    private final Context mContext;
    private CommentEmoticonsKeyboard emKeyboard;
    /**
     * Read when a page's grid is first built, not when the set is created, so pages built after
     * setEmoticonClickListener pick it up.
     */
    private EmoticonClickListener<Emoticon> emoticonClickListener;

    public CommentEmoticonsHelper(Context context) {
        mContext = context;
    }

    public void attach(CommentEmoticonsKeyboard keyboard, boolean face, boolean big) {
        emKeyboard = keyboard;
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        if (face) {
            String[] codes = mContext.getResources().getStringArray(R.array.common_emoticon_codes);
            List<Emoticon> emoticons = new ArrayList<>();
            // Each face emoticon is built with only its code set.
            for (String code : codes) {
                Emoticon emoticon = new Emoticon();
                emoticon.setCode(code);
                emoticons.add(emoticon);
            }
            // Two cells of each 7x3 page stay free, as on the chat keyboard.
            pageSetAdapter.add(createPageSet(emoticons, 7, 7 * 3 - 2, "face",
                    ImageBase.Scheme.DRAWABLE.toUri("nim_emoji_icon"), false));
        }
        if (big) {
            // The bean set is parsed again from EmojiManager's data under the "bean" name on every
            // attach call.
            List<Emoticon> emoticons = EmojiManager.getInstance().parseEmoticonData(mContext, "bean");
            pageSetAdapter.add(createPageSet(emoticons, 4, 4 * 2, "bean",
                    ImageBase.Scheme.DRAWABLE.toUri("ic_extra_emoj"), true));
        }
        keyboard.setAdapter(pageSetAdapter);
    }

    public void setEmoticonClickListener(EmoticonClickListener<Emoticon> emoticonClickListener) {
        this.emoticonClickListener = emoticonClickListener;
        emKeyboard.setEmoticonClickListener(emoticonClickListener);
    }

    private PageSetEntity createPageSet(List<Emoticon> emoticons, int columns, int perPage,
                                        String setName, String iconUri, boolean big) {
        // Rounds up so a partial last page is kept: 50 emoticons at 19 per page give ceil(2.63) =
        // 3 pages; an empty list gives 0 pages.
        int pageCount = (int) Math.ceil(emoticons.size() * 1.0 / perPage);
        List<PageEntity> pageEntities = new LinkedList<>();
        for (int i = 0; i < pageCount; i++) {
            // A view on the emoticons in this page's range, e.g. [38, 50) for the third of those
            // pages; the lambda below captures it.
            final List<Emoticon> pageList = emoticons.subList(i * perPage,
                    Math.min(i * perPage + perPage, emoticons.size()));
            PageEntity pageEntity = new PageEntity();
            pageEntity.setIPageViewInstantiateItem((container, position, entity) -> {
                View rootView = entity.getRootView();
                // The page view is built once and stored on the entity, so later instantiations by
                // the pager return the same view.
                if (rootView == null) {
                    EmoticonPageView pageView = new EmoticonPageView(mContext);
                    pageView.setNumColumns(columns);
                    GridView gridView = pageView.getEmoticonsGridView();
                    BaseAdapter adapter;
                    // big selects the adapter class; both adapters get the listener current at
                    // this moment.
                    if (big) {
                        BigEmoticonsAdapter bigAdapter = new BigEmoticonsAdapter(mContext, pageList);
                        bigAdapter.setEmoticonClickListener(emoticonClickListener);
                        adapter = bigAdapter;
                    } else {
                        FaceEmoticonsAdapter faceAdapter = new FaceEmoticonsAdapter(mContext, pageList);
                        faceAdapter.setEmoticonClickListener(emoticonClickListener);
                        adapter = faceAdapter;
                    }
                    gridView.setAdapter(adapter);
                    rootView = pageView;
                    entity.setRootView(rootView);
                }
                return rootView;
            });
            pageEntities.add(pageEntity);
        }
        // The indicator is shown for every set, and the page count given here equals the number of
        // entries in pageEntities.
        return new PageSetEntity.Builder()
                .setPageEntityList(pageEntities)
                .setSetName(setName)
                .setIconUri(iconUri)
                .setShowIndicator(true)
                .setPageCount(pageCount)
                .build();
    }
}
