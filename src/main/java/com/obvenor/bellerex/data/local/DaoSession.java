/*
 * Holds one greenDAO session over a single Database. The constructor copies each entity's
 * DaoConfig out of the shared map, gives the copy its own identity scope, builds one DAO per
 * entity on that copy and registers it under the entity class. Callers then reach a DAO through
 * its getter, or through the base session's entity-class lookup that the registrations feed. The
 * configs are state shared between the DAOs and clear(), which empties every identity scope at
 * once so later reads go back to the database instead of returning cached entity objects.
 */
package com.obvenor.bellerex.data.local;

import com.obvenor.bellerex.data.model.Account;
import com.obvenor.bellerex.data.model.AlbumFollower;
import com.obvenor.bellerex.data.model.ArticleLike;
import com.obvenor.bellerex.data.model.AvatarFrame;
import com.obvenor.bellerex.data.model.Conversation;
import com.obvenor.bellerex.data.model.DialogInfo;
import com.obvenor.bellerex.data.model.Draft;
import com.obvenor.bellerex.data.model.Keywords;
import com.obvenor.bellerex.data.model.MediaPosition;
import com.obvenor.bellerex.data.model.Notification;
import com.obvenor.bellerex.data.model.UserFollower;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Hook handed to PatchProxy.proxy in clear(); when the returned result reports isSupported,
     * clear() returns without touching any identity scope.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Per-session copies of the entity configs; each carries the identity scope its DAO keeps
     * loaded entities in, which is why clear() works on these configs and not on the DAOs.
     */
    private final DaoConfig accountDaoConfig;
    private final DaoConfig albumFollowerDaoConfig;
    private final DaoConfig articleLikeDaoConfig;
    private final DaoConfig avatarFrameDaoConfig;
    private final DaoConfig conversationDaoConfig;
    private final DaoConfig dialogInfoDaoConfig;
    private final DaoConfig draftDaoConfig;
    private final DaoConfig keywordsDaoConfig;
    private final DaoConfig mediaPositionDaoConfig;
    private final DaoConfig notificationDaoConfig;
    private final DaoConfig userFollowerDaoConfig;

    /**
     * One DAO per entity, built once in the constructor on the matching config above and returned
     * as-is by the getters.
     */
    private final AccountDao accountDao;
    private final AlbumFollowerDao albumFollowerDao;
    private final ArticleLikeDao articleLikeDao;
    private final AvatarFrameDao avatarFrameDao;
    private final ConversationDao conversationDao;
    private final DialogInfoDao dialogInfoDao;
    private final DraftDao draftDao;
    private final KeywordsDao keywordsDao;
    private final MediaPositionDao mediaPositionDao;
    private final NotificationDao notificationDao;
    private final UserFollowerDao userFollowerDao;

    /**
     * daoConfigMap must hold an entry for every DAO class below: Map.get returns null for a
     * missing key, and the clone() call then throws NullPointerException. The type argument picks
     * the identity scope kind applied to all eleven configs.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the map's template untouched, so another session built from the same map
        // gets its own scope instead of sharing this one's cached entities.
        accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        accountDaoConfig.initIdentityScope(type);

        albumFollowerDaoConfig = daoConfigMap.get(AlbumFollowerDao.class).clone();
        albumFollowerDaoConfig.initIdentityScope(type);

        articleLikeDaoConfig = daoConfigMap.get(ArticleLikeDao.class).clone();
        articleLikeDaoConfig.initIdentityScope(type);

        avatarFrameDaoConfig = daoConfigMap.get(AvatarFrameDao.class).clone();
        avatarFrameDaoConfig.initIdentityScope(type);

        conversationDaoConfig = daoConfigMap.get(ConversationDao.class).clone();
        conversationDaoConfig.initIdentityScope(type);

        dialogInfoDaoConfig = daoConfigMap.get(DialogInfoDao.class).clone();
        dialogInfoDaoConfig.initIdentityScope(type);

        draftDaoConfig = daoConfigMap.get(DraftDao.class).clone();
        draftDaoConfig.initIdentityScope(type);

        keywordsDaoConfig = daoConfigMap.get(KeywordsDao.class).clone();
        keywordsDaoConfig.initIdentityScope(type);

        mediaPositionDaoConfig = daoConfigMap.get(MediaPositionDao.class).clone();
        mediaPositionDaoConfig.initIdentityScope(type);

        notificationDaoConfig = daoConfigMap.get(NotificationDao.class).clone();
        notificationDaoConfig.initIdentityScope(type);

        userFollowerDaoConfig = daoConfigMap.get(UserFollowerDao.class).clone();
        userFollowerDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because each DAO takes its config
        // in its constructor; passing this ties each DAO to this session.
        accountDao = new AccountDao(accountDaoConfig, this);
        albumFollowerDao = new AlbumFollowerDao(albumFollowerDaoConfig, this);
        articleLikeDao = new ArticleLikeDao(articleLikeDaoConfig, this);
        avatarFrameDao = new AvatarFrameDao(avatarFrameDaoConfig, this);
        conversationDao = new ConversationDao(conversationDaoConfig, this);
        dialogInfoDao = new DialogInfoDao(dialogInfoDaoConfig, this);
        draftDao = new DraftDao(draftDaoConfig, this);
        keywordsDao = new KeywordsDao(keywordsDaoConfig, this);
        mediaPositionDao = new MediaPositionDao(mediaPositionDaoConfig, this);
        notificationDao = new NotificationDao(notificationDaoConfig, this);
        userFollowerDao = new UserFollowerDao(userFollowerDaoConfig, this);

        // Registration keys each DAO by its entity class, so session-level calls that take an
        // entity object can find the right DAO without the caller naming it.
        registerDao(Account.class, accountDao);
        registerDao(AlbumFollower.class, albumFollowerDao);
        registerDao(ArticleLike.class, articleLikeDao);
        registerDao(AvatarFrame.class, avatarFrameDao);
        registerDao(Conversation.class, conversationDao);
        registerDao(DialogInfo.class, dialogInfoDao);
        registerDao(Draft.class, draftDao);
        registerDao(Keywords.class, keywordsDao);
        registerDao(MediaPosition.class, mediaPositionDao);
        registerDao(Notification.class, notificationDao);
        registerDao(UserFollower.class, userFollowerDao);
    }

    /**
     * Empties all eleven identity scopes; rows in the database stay, only cached entity objects
     * are dropped, so entities fetched afterwards are new instances read from the database.
     */
    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 297, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        accountDaoConfig.clearIdentityScope();
        albumFollowerDaoConfig.clearIdentityScope();
        articleLikeDaoConfig.clearIdentityScope();
        avatarFrameDaoConfig.clearIdentityScope();
        conversationDaoConfig.clearIdentityScope();
        dialogInfoDaoConfig.clearIdentityScope();
        draftDaoConfig.clearIdentityScope();
        keywordsDaoConfig.clearIdentityScope();
        mediaPositionDaoConfig.clearIdentityScope();
        notificationDaoConfig.clearIdentityScope();
        userFollowerDaoConfig.clearIdentityScope();
    }

    /**
     * The getters below return the DAOs created in the constructor; none of them creates a new
     * instance.
     */
    public AccountDao getAccountDao() {
        return accountDao;
    }

    public AlbumFollowerDao getAlbumFollowerDao() {
        return albumFollowerDao;
    }

    public ArticleLikeDao getArticleLikeDao() {
        return articleLikeDao;
    }

    public AvatarFrameDao getAvatarFrameDao() {
        return avatarFrameDao;
    }

    public ConversationDao getConversationDao() {
        return conversationDao;
    }

    public DialogInfoDao getDialogInfoDao() {
        return dialogInfoDao;
    }

    public DraftDao getDraftDao() {
        return draftDao;
    }

    public KeywordsDao getKeywordsDao() {
        return keywordsDao;
    }

    public MediaPositionDao getMediaPositionDao() {
        return mediaPositionDao;
    }

    public NotificationDao getNotificationDao() {
        return notificationDao;
    }

    public UserFollowerDao getUserFollowerDao() {
        return userFollowerDao;
    }

}
