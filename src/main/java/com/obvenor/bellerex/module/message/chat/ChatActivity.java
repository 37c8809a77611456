/*
 * Runs the chat screen with one other user. It shows the conversation's messages in recyclerView,
 * pages older ones in through pull-to-refresh, and sends text, image, video, audio and share-card
 * messages through the presenter. The presenter calls back into setData, receiveMessage,
 * sendMessageSuccess and the failure methods. ChatEmoticonsKeyboard and EmoticonsKeyboardHelper
 * report typing, emoticon and attachment actions here. The partner's profile arrives
 * asynchronously from IMProfileCache into chatUser; the title, the more-menu item, the blacklist
 * entry and the complaint all read it, and the actions do nothing while it is null. A share
 * payload from the launching intent is sent on the first setData call and then dropped.
 */
package com.obvenor.bellerex.module.message.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.model.Conversation;

import com.bumptech.glide.Glide;
import com.cocosw.bottomsheet.BottomSheet;
import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.common.emoji.TextFormatter;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Emoticon;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.media.gallery.bean.Media;
import com.obvenor.bellerex.media.gallery.core.IMedia;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.base.DummyFragment;
import com.obvenor.bellerex.module.message.adapter.ChatMessageAdapter;
import com.obvenor.bellerex.module.message.adapter.IMMessage;
import com.obvenor.bellerex.module.share.ShareData;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshHeader;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

import sj.keyboard.interfaces.EmoticonClickListener;

/**
 * Serves as the presenter's view and as the listener for both emoticon clicks and keyboard
 * actions; onCreate registers this instance with keyboardHelper for both.
 */
public class ChatActivity extends BaseActivity<ChatContract.Presenter> implements ChatContract.View, EmoticonClickListener<Emoticon>, ChatEmoticonsKeyboard.OnActionListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    @BindView(R.id.em_keyboard)
    public ChatEmoticonsKeyboard emKeyboard;

    public EmoticonsKeyboardHelper keyboardHelper;
    /**
     * Taken from recyclerView after the adapter is set. It is used for every jump to the last
     * index, adapter.size() - 1.
     */
    public LinearLayoutManager layoutManager;
    public StatusSession mStatusSession;
    public Preferences mPreferences;
    /**
     * The header shown when setData is told appendToTop. It is kept here so it is inflated and
     * added at most once, and so it can be removed when a later call does not ask for it.
     */
    public View alertView;
    @Inject
    public ChatMessageAdapter adapter;
    /**
     * Null until the profile cache emits, so every menu action that uses it checks for null first.
     */
    public IMKitUser chatUser;
    public ShareData shareData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opaque light grey in ARGB; the dark status bar theme keeps the status icons readable on
        // it.
        StatusBarUtils.setStatusBarColor(this, 0xFFF8F8F8);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Without an item animator, bulk inserts and clears take effect at once, so the immediate
        // scroll to the last index lands on the final layout.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        refreshLayout.setRefreshHeader(new PullRefreshHeader(this, R.layout.pull_refresh_footer));
        // Pulling down calls loadData(false), unlike the initial loadData(true) below; whatever
        // page arrives is inserted at the front by setData.
        refreshLayout.setOnRefreshListener(layout -> presenter.loadData(false));

        // Hiding the voice button leaves the text/record switcher on its text child for this
        // screen.
        emKeyboard.getBtnVoice().setVisibility(View.GONE);
        // When the soft keyboard opens, the view jumps to the last message (index adapter.size() - 1,
        // e.g. 9 of 10) so the newest stays reachable above the input.
        emKeyboard.setOnSoftKeyboardStateChangedListener(shown -> {
            if(shown) {
                layoutManager.scrollToPositionWithOffset(adapter.size() - 1, 0);
            }
        });

        keyboardHelper = new EmoticonsKeyboardHelper(this);
        // Routes emoticon clicks and camera, image, video and record actions back to this
        // activity.
        keyboardHelper.init(emKeyboard, true, true);
        keyboardHelper.setEmoticonClickListener(this);
        keyboardHelper.setOnActionListener(this);

        // The "data" extra may be absent, leaving this null. It is consumed by the first
        // setData call and then cleared.
        shareData = getIntent().getParcelableExtra("data");
        // The adapter receives the conversation before the first load is started.
        showConversation(presenter.getConversation());
        presenter.loadData(true);
        // The title, the blacklist entry and the complaint need the chat user's profile.
        IMProfileCache.getInstance(this).obtainCachedUser(presenter.getConversationId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showChatUser, Throwable::printStackTrace);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The profile may already have arrived before this menu existed. Replaying showChatUser
        // lets it hide action_more now that the item can be found.
        getMenuInflater().inflate(R.menu.chat, menu);
        if(chatUser != null) {
            showChatUser(chatUser);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_more) {
            showMoreMenu();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void showMoreMenu() {
        // The blacklist state is read once, when the sheet opens. Both the menu resource and the
        // dialog branch below use this snapshot. Without chatUser it is false, so the "add" menu
        // appears but its actions do nothing.
        boolean inBlacklist = chatUser != null && presenter.isInBlacklist(chatUser.getUserId());

        int menuRes = inBlacklist ? R.menu.user_info_remove_blacklist : R.menu.user_info_add_blacklist;

        BottomSheet.Builder builder = new BottomSheet.Builder(this);
        builder.sheet(menuRes);
        builder.listener(item -> {
            switch (item.getItemId()) {
                case R.id.action_blacklist:
                    if (chatUser != null) {
                        if(inBlacklist) {
                            new AlertDialog.Builder(this)
                                    .setCancelable(false)
                                    .setTitle(R.string.remove_blacklist)
                                    .setMessage(R.string.alert_msg_remove_blacklist)
                                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                                        // Removing from the blacklist keeps the chat open; adding,
                                        // in the branch below, finishes the activity after the
                                        // toast.
                                        presenter.removeFromBlacklist(chatUser.getUserId());
                                        ToastUtils.show(ChatActivity.this, R.string.remove_blacklist_toast);
                                    }).setNegativeButton(R.string.cancel, null).show();
                        } else {
                            new AlertDialog.Builder(this)
                                    .setCancelable(false)
                                    .setTitle(R.string.add_blacklist)
                                    .setMessage(R.string.alert_msg_add_blacklist)
                                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                                        presenter.addToBlacklist(chatUser.getUserId());
                                        ToastUtils.show(ChatActivity.this, R.string.add_blacklist_toast);
                                        finish();
                                    }).setNegativeButton(R.string.cancel, null).show();
                        }
                    }
                    break;
                case R.id.action_complain:
                    // 投诉
                    if (chatUser != null) {
                        Intent intent = new Intent(ChatActivity.this, ShareComplainActivity.class);
                        // The complaint screen receives type 1 and the partner's user id under the
                        // "articleId" key.
                        intent.putExtra("type", 1);
                        intent.putExtra("articleId", chatUser.getUserId());
                        startActivity(intent);
                    }
                    break;
            }
            // Every item click is reported as handled, including ids not matched above.
            return true;
        });
        builder.show();
    }

    @Override
    public void onEmoticonClick(Emoticon o, int type, boolean isDelBtn) {
        switch (type) {
            case EmoticonsKeyboardHelper.EMOTICONS_BIG:
                sendTextWithAlt(o.getPath(), o.getAlt());
                break;
            case EmoticonsKeyboardHelper.EMOTICONS_FACE:
                int start = emKeyboard.getEtChat().getSelectionStart();
                emKeyboard.getEtChat().getText().insert(start, o.getCode());
                break;
            // On this path o may be null, because ChatEmoticonsKeyboard.sendContent passes null,
            // so o must not be touched here.
            case EmoticonsKeyboardHelper.EMOTICONS_SEND:
                // Whitespace-only input is never sent. The text is passed through TextFormatter,
                // then the field is cleared.
                String content = emKeyboard.getEtChat().getText().toString().trim();
                if(!TextUtils.isEmpty(content)) {
                    sendTextMessage(TextFormatter.getInstance(this).format(content).toString(), true);
                }
                break;
            case EmoticonsKeyboardHelper.EMOTICONS_DELETE:
                // A down/up pair of DEL key events is fed to the editor so it deletes exactly as a
                // backspace press would, including any span handling the editor has.
                emKeyboard.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                emKeyboard.getEtChat().onKeyUp(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                break;
            default:
                break;
        }
    }

    @Override
    public void setDataError(Throwable throwable, boolean isRefresh) {
        // A failed refresh empties the list; a failed page of older messages leaves what is
        // already shown.
        if (isRefresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
        }
    }

    @Override
    public void sendMessageFailed(Throwable t) {
        // Only an ApiServiceException with code 406 produces a dialog, showing the server's
        // message; every other failure is ignored here.
        if(t instanceof ApiServiceException) {
            ApiServiceException e = (ApiServiceException) t;
            if (e.getCode() == 406) {
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage(e.getErrMsg())
                        .setPositiveButton("知道了", null).show();
            }
        }
    }

    /**
     * Stores the partner, titles the screen with their name through the chat_with format string,
     * and for user types 10 and 11 hides the more item. The null check covers a menu that is not
     * inflated yet; onCreateOptionsMenu replays this call once it is.
     */
    public void showChatUser(IMKitUser user) {
        chatUser = user;
        setTitle(getString(R.string.chat_with, user.getName()));

        // User Type
        int type = user.getType();
        if(type == 10 || type == 11) {
            MenuItem moreItem = toolbar.getMenu().findItem(R.id.action_more);
            if(moreItem != null) {
                moreItem.setVisible(false);
            }
        }
    }

    public void showConversation(Conversation conversation) {
        adapter.setConversation(conversation);
    }

    @Override
    public void setData(List<IMMessage> messages, boolean isRefresh, boolean appendToTop) {
        if (isRefresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
        }

        // appendToTop also ends pull-to-refresh with no more data, so the top header and the
        // disabled pull appear together.
        if (appendToTop) {
            if (alertView == null) {
                View view = alertView = LayoutInflater.from(this).inflate(R.layout.item_chat_message_alert, recyclerView, false);
                recyclerView.addHeaderView(view, "alert");
            }
            refreshLayout.finishRefreshWithNoMoreData();
        } else if (alertView != null) {
            recyclerView.removeHeaderView(alertView);
        }

        // An empty page inserts nothing and does not scroll.
        if (!ArrayUtils.isEmpty(messages)) {
            adapter.addAll(0, messages);
            if (isRefresh) {
                layoutManager.scrollToPositionWithOffset(adapter.size() - 1, 0);
            }
        }

        // Runs after the messages are in place. Type 2 sends an image by URL or by local path,
        // type 3 sends a card, and other types send nothing. shareData is cleared either way, so
        // later pages never resend it.
        if(shareData != null) {
            switch (shareData.getType()) {
                case 2:
                    if(!TextUtils.isEmpty(shareData.getImageUrl())) {
                        // The remote image is sent as the local file Glide downloads it to.
                        String imageUrl = shareData.getImageUrl();
                        // submit().get() blocks until the download finishes, hence the io
                        // scheduler. Binding until DESTROY drops the result if the activity is
                        // gone. A failed download is only logged and shows no toast.
                        Observable.fromCallable(() -> Glide.with(getApplicationContext()).asFile().load(imageUrl).submit().get())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(file -> {
                                    sendTextWithAlt(file.getAbsolutePath(), null);
                                    ToastUtils.show(this, "分享成功");
                                }, Throwable::printStackTrace);
                    } else if(!TextUtils.isEmpty(shareData.getImagePath())) {
                        // If the path cannot be parsed into a Uri, nothing is sent and no toast is
                        // shown.
                        Uri uri = UriUtils.parse(shareData.getImagePath());
                        if(uri != null) {
                            sendTextWithAlt(uri.toString(), null);
                            ToastUtils.show(this, "分享成功");
                        }
                    }
                    break;
                case 3:
                    sendShareData(shareData);
                    // The toast follows handing the card to the presenter, not the result of the
                    // send.
                    ToastUtils.show(this, "分享成功");
                    break;
                default:
                    break;
            }
            shareData = null;
        }
    }

    @Override
    public void receiveMessage(IMMessage message) {
        runOnUiThread(() -> {
            adapter.add(message);
            layoutManager.scrollToPositionWithOffset(adapter.size() - 1, 0);
        });
    }

    public final void sendShareData(ShareData shareData) {
        String url = shareData.getUrl();
        if(!TextUtils.isEmpty(url) && url.contains("/indexs/tags")) {
            url = "bellerex://tag?q=" + shareData.getTitle();
        }
        // A shared card goes out as custom content of type 5 (ChatMessageAdapter shows it as a share).
        CustomContent content = new CustomContent();
        content.setNumberValue("type", 5);
        content.setStringValue("title", shareData.getTitle());
        content.setStringValue("text", shareData.getContent());
        content.setStringValue("imageUrl", shareData.getImageUrl());
        content.setStringValue("url", url);
        content.setStringValue("id", shareData.getId());
        content.setStringValue("extra", shareData.getExtra());
        presenter.sendMessage(content);
    }

    @Override
    public void sendMessageSuccess(IMMessage message) {
        receiveMessage(message);
    }

    @Override
    public void showLinkDialog(String link) {
        // A link found on the clipboard may be sent as a text message.
        new AlertDialog.Builder(this)
                .setTitle(R.string.tips)
                .setMessage(link)
                .setPositiveButton(R.string.ok, (dialog, which) -> sendTextMessage(link, false))
                .setNegativeButton(R.string.cancel, null).show();
    }
    // Send Actions

    @Override
    public void onCameraClick() {
        // Asks for the camera permission on every tap; if it is denied, nothing happens.
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                capturePhoto();
            }
        });
    }

    public final void capturePhoto() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera activity to handle the intent, only a toast is shown.
        if (captureIntent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.show(this, R.string.open_camera_failure, Toast.LENGTH_SHORT);
        } else {
            File file;
            try {
                // If the temp file cannot be created, the error is logged and the capture is
                // silently skipped.
                file = File.createTempFile("加豆_", ".jpg", Storage.getTempDir(this));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            Uri fileUri;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                fileUri = Uri.fromFile(file);
            } else {
                fileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            }
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // Request code 1. On success the callback sends the temp file's path as an image
            // message; otherwise the temp file is deleted.
            DummyFragment.startForResult(this, captureIntent, 1, (requestCode, resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The path becomes a Uri string here and sendTextWithAlt turns it back into a
                    // path for the presenter.
                    sendTextWithAlt(UriUtils.parse(file.getAbsolutePath()).toString(), null);
                } else {
                    file.delete();
                }
            });
        }
    }

    @Override
    public void onImageClick() {
        ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
        options.setMediaType(1);
        ImagePicker.pick(this, options, new ImagePicker.ImagePickerCallback() {
            @Override
            public void onResult(Uri uri) {
                // A null Uri means nothing was picked, and nothing is sent.
                if (uri != null) {
                    sendTextWithAlt(uri.toString(), null);
                }
            }
        });
    }

    @Override
    public void onVideoClick() {
        ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
        options.setMediaType(3);
        // Only videos from 3000 ms up to 5 * 60 * 1000 = 300000 ms can be picked.
        options.setMinDuration(3000L);
        options.setMaxDuration(5 * 60 * 1000L);
        ImagePicker.pick(this, options, new ImagePicker.SingleCallback() {
            @Override
            public void onResult(IMedia iMedia) {
                if (iMedia != null) {
                    // The picked item is cast to Media to read its duration, which is narrowed to
                    // int for the presenter.
                    sendVideoMessage(iMedia.getPath(), (int) ((Media) iMedia).getDuration());
                }
            }
        });
    }

    @Override
    public void onRecordFinished(String audioPath, int milliseconds) {
        sendAudioMessage(audioPath, milliseconds);
    }

    public final void sendTextMessage(String content, boolean clearn) {
        // Every send path first closes the soft keyboard and any open panel.
        emKeyboard.hideKeyboard();
        presenter.sendTextMessage(content);
        // True for typed text, which is then cleared; false for a link sent from the dialog.
        if (clearn) {
            emKeyboard.getEtChat().setText(null);
        }
    }

    public final void sendTextWithAlt(String content, String alt) {
        emKeyboard.hideKeyboard();
        // The presenter sends a local file: content is a file Uri string or a plain path.
        presenter.sendImageMessage(UriUtils.parse(content).getPath());
    }

    public final void sendVideoMessage(String filePath, int duration) {
        emKeyboard.hideKeyboard();
        presenter.sendVideoMessage(filePath, duration);
    }

    public final void sendAudioMessage(String audioPath, int milliseconds) {
        emKeyboard.hideKeyboard();
        presenter.sendAudioMessage(audioPath, milliseconds);
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }
}
