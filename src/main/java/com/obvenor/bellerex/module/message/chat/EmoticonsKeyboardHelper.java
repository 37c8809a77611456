/*
 * Builds the paged emoticon panel for a chat keyboard and keeps it in step with emoji packages
 * that are added or removed at runtime. init fills a PageSetAdapter with up to three kinds of
 * sets: a small-face set built from a string resource, a built-in "bean" set, and one set per
 * package returned by c.a().e(). Each set is split into fixed-size pages whose grid views are
 * created lazily and then reused. A PackageChangedReceiver feeds add/remove broadcasts into
 * addEmojiPackage and removeEmojiPackage. These post their work on mHandler and match removed
 * packages through mEmojiPackageCaches.
 */
package com.obvenor.bellerex.module.message.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.emoji.EmojiManager;
import com.obvenor.bellerex.data.model.Emoticon;
import com.obvenor.bellerex.module.message.adapter.BigEmoticonsAdapter;
import com.obvenor.bellerex.module.message.adapter.FaceEmoticonsAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.melink.baseframe.b.b;
import com.melink.bqmmsdk.bean.Emoji;
import com.melink.bqmmsdk.bean.EmojiPackage;
import com.melink.bqmmsdk.e.c;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageEntity;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.utils.imageloader.ImageBase;
import sj.keyboard.widget.EmoticonPageView;

public class EmoticonsKeyboardHelper {
    public static final int EMOTICONS_DELETE = -1;
    public static final int EMOTICONS_SEND = -2;
    public static final int EMOTICONS_FACE = 0;
    public static final int EMOTICONS_BIG = 1;
    /**
     * Handed to every PatchProxy.proxy call below; whenever that call's result reports
     * isSupported, the method returns at once with the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context mContext;
    private EmoticonClickListener<Emoticon> emoticonClickListener;
    private ChatEmoticonsKeyboard emKeyboard;
    /**
     * Created with no Looper argument, so it binds to the thread that constructs the helper;
     * package add/remove work is posted here rather than run on the receiver's call.
     */
    private Handler mHandler = new Handler();

    /**
     * Maps each store page set back to the package it was built from, so removal can find a set by
     * package guid; weak keys let entries drop once the adapter no longer holds the set.
     */
    private final WeakHashMap<PageSetEntity, EmojiPackage> mEmojiPackageCaches = new WeakHashMap<>();

    public EmoticonsKeyboardHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Must run before setEmoticonClickListener or setOnActionListener, because those dereference
     * emKeyboard, which is only assigned here.
     */
    public void init(ChatEmoticonsKeyboard keyboard, boolean face, boolean big) {
        if (PatchProxy.proxy(new Object[]{keyboard, Byte.valueOf(face ? (byte)1 : (byte)0), Byte.valueOf(big ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 4626, new Class[]{ChatEmoticonsKeyboard.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }


        emKeyboard = keyboard;
        // Returning POSITION_NONE for every page forces the pager to discard and re-instantiate
        // all pages on notifyDataSetChanged, so inserted or removed sets show up immediately.
        PageSetAdapter pageSetAdapter = new PageSetAdapter() {
            @Override
            public int getItemPosition(Object object) {
                // 每次调用getItemPosition方法都认为位置发生了变化
                return POSITION_NONE;
            }
        };

        if (face) {
            PageSetEntity commonPageSetEntity = createFacePageSetEntity();
            pageSetAdapter.add(commonPageSetEntity);
        }

        if (big) {
            // The bean set is added whenever big is true, before any store packages, so it always
            // sits right after the face set.
            PageSetEntity bonusPackageSet = createBeanPageSetEntity(EmojiManager.getInstance().parseEmoticonData(mContext, "bean"), "bean", ImageBase.Scheme.DRAWABLE.toUri("ic_extra_emoj"));
            pageSetAdapter.add(bonusPackageSet);
        }

        if (big) {
            // Clearing first keeps a second init call from leaving cache entries for sets that
            // belonged to the previous adapter.
            mEmojiPackageCaches.clear();
            emKeyboard.btnStore.setVisibility(View.VISIBLE);
            List<EmojiPackage> packages = c.a().e();
            for (EmojiPackage e : packages) {
                PageSetEntity storeSet = createBeanPageSetEntity(e);
                // createBeanPageSetEntity returns null for a package with no emoji image paths;
                // such packages get no tab.
                if (storeSet == null) {
                    continue;
                }
                pageSetAdapter.add(storeSet);
                mEmojiPackageCaches.put(storeSet, e);
            }
        } else {
            emKeyboard.btnStore.setVisibility(View.GONE);
        }

        // The adapter is attached only after every set has been added, so the keyboard sees the
        // full list at once.
        emKeyboard.setAdapter(pageSetAdapter);
    }

    public void setEmoticonClickListener(EmoticonClickListener<Emoticon> emoticonClickListener) {
        if (PatchProxy.proxy(new Object[]{emoticonClickListener}, this, changeQuickRedirect, false, 4627, new Class[]{EmoticonClickListener.class}, Void.TYPE).isSupported) {
            return;
        }

        // Kept in a field because the grid adapters are built lazily in
        // getFaceGridView/getBeanGridView and read it then; pages already built keep whatever
        // listener was set when they were created.
        this.emoticonClickListener = emoticonClickListener;
        this.emKeyboard.setEmoticonClickListener(emoticonClickListener);
    }

    public void setOnActionListener(ChatEmoticonsKeyboard.OnActionListener onActionListener) {
        if (PatchProxy.proxy(new Object[]{onActionListener}, this, changeQuickRedirect, false, 4628, new Class[]{ChatEmoticonsKeyboard.OnActionListener.class}, Void.TYPE).isSupported) {
            return;
        }

        emKeyboard.setOnActionListener(onActionListener);
    }

    public void registerReceiver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4629, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        try {
            // Looks up the class by name and calls its static a(Context) with the application
            // context, then calls a(BroadcastReceiver, IntentFilter) on the returned object. Any
            // lookup or invocation failure is caught and only printed, so the receiver may
            // silently not be registered.
            Class<?> clazz = Class.forName("com.dongtu.store.c.a");
            Method getMethod = clazz.getMethod("a", Context.class);
            Object invoke = getMethod.invoke(null, mContext.getApplicationContext());

            Method receiverMethod = clazz.getMethod("a", BroadcastReceiver.class, IntentFilter.class);
            receiverMethod.invoke(invoke, new PackageChangedReceiver(this), new IntentFilter("notification_package"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static and holding only a weak reference, so a registered receiver does not keep the helper,
     * its context or keyboard alive.
     */
    public static class PackageChangedReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;
        WeakReference<EmoticonsKeyboardHelper> mHelperProvider;

        public PackageChangedReceiver(EmoticonsKeyboardHelper emoticonsKeyboardHelper) {
            mHelperProvider = new WeakReference<>(emoticonsKeyboardHelper);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 4642, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }

            String action = intent.getAction();
            // Only acts when the action is "notification_package", the extra of the same name
            // equals "1", and packagechange_action names an add or remove; every other combination
            // is ignored.
            if (TextUtils.equals(action, "notification_package")) {
                String value = intent.getStringExtra("notification_package");
                String packageAction = intent.getStringExtra("packagechange_action");
                if (TextUtils.equals(value, "1")) {
                    // 添加
                    if (TextUtils.equals(packageAction, "packagechange_action_add")) {
                        // The package travels as a Serializable extra; a missing extra yields
                        // null, which is passed on to the helper unchecked.
                        EmojiPackage data = (EmojiPackage) intent.getSerializableExtra("packagechange_package");
                        EmoticonsKeyboardHelper helper = mHelperProvider.get();
                        if (helper != null) {
                            helper.addEmojiPackage(data);
                        }
                    }
                    // 移除
                    else if (TextUtils.equals(packageAction, "packagechange_action_remove")) {
                        EmojiPackage data = (EmojiPackage) intent.getSerializableExtra("packagechange_package");
                        EmoticonsKeyboardHelper helper = mHelperProvider.get();
                        if (helper != null) {
                            helper.removeEmojiPackage(data);
                        }
                    }
                }
            }
        }
    }

    public void unregisterReceiver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4630, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only empties the package cache; after this, removal broadcasts can no longer match
        // existing store sets by guid.
        mEmojiPackageCaches.clear();
    }

    private PageSetEntity createFacePageSetEntity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4631, new Class[0], PageSetEntity.class);
        if (result.isSupported) {
            return (PageSetEntity) result.result;
        }


        // Each code from the resource array becomes one Emoticon with only its code set, in array
        // order.
        String[] codes = mContext.getResources().getStringArray(R.array.common_emoticon_codes);
        List<Emoticon> emoticons = new ArrayList<>();
        for (String code : codes) {
            Emoticon emoticon = new Emoticon();
            emoticon.setCode(code);
            emoticons.add(emoticon);
        }


        // 每页的数量
        int countPerRow = 7;
        int rows = 3;
        // 7 columns by 3 rows gives 21 cells, of which 19 hold faces, leaving two cells per page.
        int length = countPerRow * rows - 2;

        // Example: 40 codes give ceil(40 / 19) = 3 pages holding 19, 19 and 2 faces; an empty
        // array gives zero pages.
        int pageCount = (int) Math.ceil(emoticons.size() * 1.0 / length);

        List<PageEntity> pageEntities = new LinkedList<>();
        for (int i = 0; i < pageCount; i++) {
            // subList is a view over emoticons, so each page shares the backing list rather than
            // copying it; the min keeps the last page from running past the end.
            final List<Emoticon> pageEmoticonList = emoticons.subList(i * length,
                    Math.min(i * length + length, emoticons.size()));

            PageEntity pageEntity = new PageEntity();

            // The page view is not built here; the pager calls this callback when it instantiates
            // the page, and the captured slice decides which faces it shows.
            pageEntity.setIPageViewInstantiateItem((container, position, pageEntity1) -> {
                PatchProxyResult result1 = PatchProxy.proxy(new Object[]{pageEmoticonList, container, Integer.valueOf(position), pageEntity1}, this, changeQuickRedirect, false, 4641, new Class[]{List.class, ViewGroup.class, Integer.TYPE, PageEntity.class}, View.class);
                if (result1.isSupported) {
                    return (View) result1.result;
                }

                return getFaceGridView(container, position, pageEntity1, pageEmoticonList);
            });

            pageEntities.add(pageEntity);
        }

        // 创建一组表情
        return new PageSetEntity.Builder()
                .setPageEntityList(pageEntities)
                .setSetName("face")
                .setIconUri(ImageBase.Scheme.DRAWABLE.toUri("nim_emoji_icon"))
                .setShowIndicator(true)
                .setPageCount(pageCount)
                .build();
    }

    private View getFaceGridView(ViewGroup container, int position, PageEntity pageEntity, List<Emoticon> pageEmoticonList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, Integer.valueOf(position), pageEntity, pageEmoticonList}, this, changeQuickRedirect, false, 4632, new Class[]{ViewGroup.class, Integer.TYPE, PageEntity.class, List.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }


        // The first call builds and stores the view on the PageEntity; later calls for the same
        // page return that stored view unchanged.
        View rootView = pageEntity.getRootView();
        if (rootView == null) {
            EmoticonPageView pageView = new EmoticonPageView(mContext);
            pageView.setNumColumns(7);

            rootView = pageView;

            // Stored before the adapter is attached, so even if adapter setup throws, the page
            // keeps the bare view and is not rebuilt.
            pageEntity.setRootView(rootView);

            try {
                GridView gridView = pageView.getEmoticonsGridView();
                FaceEmoticonsAdapter adapter = new FaceEmoticonsAdapter(mContext, pageEmoticonList);
                adapter.setEmoticonClickListener(emoticonClickListener);
                gridView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return rootView;
    }

    private PageSetEntity createBeanPageSetEntity(EmojiPackage e) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 4633, new Class[]{EmojiPackage.class}, PageSetEntity.class);
        if (result.isSupported) {
            return (PageSetEntity) result.result;
        }


        // Emojis without an image path are dropped below; the remaining ones keep their emo text
        // as the code and the image path as the path.
        List<Emoji> packageEmojis = c.a().c(e.getGuid());

        List<Emoticon> emoticons = new ArrayList<>();
        for (Emoji emoji : packageEmojis) {
            if (!TextUtils.isEmpty(emoji.getPathofImage())) {
                Emoticon emoticon = new Emoticon();
                emoticon.setCode(emoji.getEmoText());
                emoticon.setPath(emoji.getPathofImage());
                emoticons.add(emoticon);
            }
        }

        // Returning null here is the signal both init and addEmojiPackage use to skip the package.
        if (emoticons.isEmpty()) {
            return null;
        }


        String setName = e.getName();
        String iconPath = e.getPathofchatIcon();
        // Falls back to b.a(...) with the package guid when the package has no chat icon path;
        // either result is turned into a file URI.
        if (iconPath == null) {
            iconPath = b.a(mContext, e.getGuid(), "", 0);
        }

        return createBeanPageSetEntity(emoticons, setName, ImageBase.Scheme.FILE.toUri(iconPath));
    }

    private PageSetEntity createBeanPageSetEntity(List<Emoticon> emoticons, String setName, String iconUri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{emoticons, setName, iconUri}, this, changeQuickRedirect, false, 4634, new Class[]{List.class, String.class, String.class}, PageSetEntity.class);
        if (result.isSupported) {
            return (PageSetEntity) result.result;
        }


        // 每页的数量
        int countPerRow = 4;
        int rows = 2;
        // Large emoticons use a 4 by 2 grid, so all 8 cells hold emoticons, unlike the face pages.
        int length = countPerRow * rows;

        // Example: 10 emoticons give ceil(10 / 8) = 2 pages of 8 and 2.
        int pageCount = (int) Math.ceil(emoticons.size() * 1.0 / length);

        List<PageEntity> pageEntities = new LinkedList<>();
        for (int i = 0; i < pageCount; i++) {
            final List<Emoticon> pageEmoticonList = emoticons.subList(i * length,
                    Math.min(i * length + length, emoticons.size()));

            PageEntity pageEntity = new PageEntity();
            pageEntity.setIPageViewInstantiateItem((container, position, pageEntity1) -> {
                PatchProxyResult result1 = PatchProxy.proxy(new Object[]{pageEmoticonList, container, Integer.valueOf(position), pageEntity1}, this, changeQuickRedirect, false, 4640, new Class[]{List.class, ViewGroup.class, Integer.TYPE, PageEntity.class}, View.class);
                if (result1.isSupported) {
                    return (View) result1.result;
                }

                return getBeanGridView(container, position, pageEntity1, pageEmoticonList);
            });

            pageEntities.add(pageEntity);
        }

        // 创建一组表情
        return new PageSetEntity.Builder()
                .setPageEntityList(pageEntities)
                .setSetName(setName)
                .setIconUri(iconUri)
                .setShowIndicator(true)
                .setPageCount(pageCount)
                .build();
    }

    /**
     * Same lazy build-once pattern as getFaceGridView, but with 4 columns and BigEmoticonsAdapter.
     */
    private View getBeanGridView(ViewGroup container, int position, PageEntity pageEntity, List<Emoticon> pageEmoticonList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, Integer.valueOf(position), pageEntity, pageEmoticonList}, this, changeQuickRedirect, false, 4635, new Class[]{ViewGroup.class, Integer.TYPE, PageEntity.class, List.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }


        View rootView = pageEntity.getRootView();
        if (rootView == null) {
            EmoticonPageView pageView = new EmoticonPageView(mContext);
            pageView.setNumColumns(4);

            rootView = pageView;

            pageEntity.setRootView(rootView);

            try {
                GridView gridView = pageView.getEmoticonsGridView();
                BigEmoticonsAdapter adapter = new BigEmoticonsAdapter(mContext, pageEmoticonList);
                adapter.setEmoticonClickListener(emoticonClickListener);
                gridView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return rootView;
    }

    void addEmojiPackage(final EmojiPackage e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 4636, new Class[]{EmojiPackage.class}, Void.TYPE).isSupported) {
            return;
        }

        // The adapter is read when the runnable runs, not when the broadcast arrives; if none is
        // attached yet, nothing is added.
        mHandler.post(() -> {
            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 4639, new Class[]{EmojiPackage.class}, Void.TYPE).isSupported) {
                return;
            }

            PageSetAdapter adapter = (PageSetAdapter) emKeyboard.getEmoticonsFuncView().getAdapter();
            PageSetEntity entity = adapter != null ? createBeanPageSetEntity(e) : null;
            if (entity != null) {
                adapter.add(entity);

                // notifyDataSetChanged together with POSITION_NONE rebuilds the pager so the new
                // set's pages appear.
                adapter.notifyDataSetChanged();

                // Cached only after a successful add, so removeEmojiPackage can later locate this
                // set by guid.
                mEmojiPackageCaches.put(entity, e);
            }
        });

        // Scheduled one second later and run even when nothing was added, so the tab strip is
        // refreshed after the pager has taken the change.
        mHandler.postDelayed(emKeyboard::refreshTabs, 1000);
    }

    void removeEmojiPackage(final EmojiPackage e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 4637, new Class[]{EmojiPackage.class}, Void.TYPE).isSupported) {
            return;
        }

        mHandler.post(() -> {
            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 4638, new Class[]{EmojiPackage.class}, Void.TYPE).isSupported) {
                return;
            }

            PageSetAdapter adapter = (PageSetAdapter) emKeyboard.getEmoticonsFuncView().getAdapter();
            if (adapter != null) {
                int index = -1;
                ArrayList<PageSetEntity> entities = adapter.getPageSetEntityList();
                // Scans the adapter's sets in order and stops at the first one whose cached
                // package has the same guid, removing that cache entry as it goes; sets with no
                // cache entry, such as face and bean, never match.
                for (int i = 0, size = entities.size(); i < size; i ++) {
                    PageSetEntity entity = entities.get(i);
                    EmojiPackage emojiPackage = mEmojiPackageCaches.get(entity);
                    if (emojiPackage != null && TextUtils.equals(emojiPackage.getGuid(), e.getGuid())) {
                        index = i;
                        mEmojiPackageCaches.remove(entity);
                        break;
                    }
                }

                // index stays -1 when no set matches, for example after unregisterReceiver cleared
                // the cache, and then the adapter is left as is.
                if (index >= 0) {
                    adapter.remove(index);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // As with additions, the tabs are refreshed one second later whether or not a set was
        // actually removed.
        mHandler.postDelayed(emKeyboard::refreshTabs, 1000);
    }
}
