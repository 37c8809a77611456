/*
 * Declares the app's HTTP API for Retrofit: every method is a POST to an app/... path and returns
 * an RxJava Observable of the parsed response. Methods with parameters send them as form fields,
 * except upload, which sends one multipart part and passes type as a query parameter.
 * Parameterless methods omit @FormUrlEncoded because Retrofit rejects a form-encoded method that
 * has no fields. Calls made before sign-in, such as login, register, captcha and version checks,
 * carry the NoToken: 1 header. The password, userCard and bankCard fields sent here are the names
 * that HttpLogWriter's patterns mask.
 */
package com.obvenor.bellerex.data.remote;

import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.AlbumSort;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.AuthorArticle;
import com.obvenor.bellerex.data.model.AuthorInfo;
import com.obvenor.bellerex.data.model.AvatarFrame;
import com.obvenor.bellerex.data.model.AvatarStyleInfo;
import com.obvenor.bellerex.data.model.BankCard;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.BookArticle;
import com.obvenor.bellerex.data.model.BookCard;
import com.obvenor.bellerex.data.model.BookPush;
import com.obvenor.bellerex.data.model.BookRanking;
import com.obvenor.bellerex.data.model.Category;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.CommentGroup;
import com.obvenor.bellerex.data.model.DialogInfo;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.data.model.EventGroup;
import com.obvenor.bellerex.data.model.ExchangeInfo;
import com.obvenor.bellerex.data.model.IncomeInfo;
import com.obvenor.bellerex.data.model.LabelCard;
import com.obvenor.bellerex.data.model.LabelLink;
import com.obvenor.bellerex.data.model.LevelInfo;
import com.obvenor.bellerex.data.model.LibraryType;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.MsgCount;
import com.obvenor.bellerex.data.model.MyWithdrawal;
import com.obvenor.bellerex.data.model.NULL;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.model.Popular;
import com.obvenor.bellerex.data.model.Ranking;
import com.obvenor.bellerex.data.model.RechargeInfo;
import com.obvenor.bellerex.data.model.Reply;
import com.obvenor.bellerex.data.model.Section;
import com.obvenor.bellerex.data.model.Statistics;
import com.obvenor.bellerex.data.model.UnlockResult;
import com.obvenor.bellerex.data.model.UpgradeInfo;
import com.obvenor.bellerex.data.model.UploadResult;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.model.WalletRecord;
import com.obvenor.bellerex.data.model.WithdrawalInfo;
import com.obvenor.bellerex.data.model.WithdrawalRecord;
import com.obvenor.bellerex.data.model.WxPayOrder;
import com.obvenor.bellerex.jiguang.push.Message;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 检测手机号是否注册
     */
    @Headers("NoToken: 1")
    @FormUrlEncoded
    @POST("/app/user/searchPhone")
    Observable<NoResult> checkPhoneNumber(@Field("phone") String phone);

    /**
     * 发送验证码
     */
    @Headers("NoToken: 1")
    @FormUrlEncoded
    @POST("/app/user/sendMsg")
    Observable<NoResult> sendCaptcha(@Field("phone") String phone);

    /**
     * APP账号注册
     */
    @Headers("NoToken: 1")
    @FormUrlEncoded
    @POST("/app/user/register")
    Observable<User.Data> register(@Field("phone") String phone,
                                   @Field("password") String password,
                                   @Field("code") String captcha,
                                   @Field("channelId") String jPushId);

    /**
     * 社交账号注册
     */
    @Headers("NoToken: 1")
    @FormUrlEncoded
    @POST("/app/user/register")
    Observable<User.Data> register(@Field("phone") String phone,
                                   @Field("password") String password,
                                   @Field("code") String captcha,
                                   @Field("channelId") String jPushId,
                                   @Field("type") int type,
                                   @Field("uid") String uid,
                                   @Field("nick") String nickname,
                                   @Field("headImg") String avatar,
                                   @Field("sex") int gender);

    /**
     * 重置密码
     */
    @Headers("NoToken: 1")
    @FormUrlEncoded
    @POST("/app/user/findPwd")
    Observable<NoResult> resetPwd(@Field("phone") String phone,
                                  @Field("password") String newPwd,
                                  @Field("code") String captcha);

    /**
     * APP账号登录
     */
    @Headers("NoToken: 1")
    @FormUrlEncoded
    @POST("/app/user/login")
    Observable<User.Data> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * 社交账号登录
     */
    @Headers("NoToken: 1")
    @FormUrlEncoded
    @POST("/app/user/snsLogin")
    Observable<User.Data> snsLogin(@Field("uid") String userId,
                                   @Field("type") int type);

    /**
     * 获取用户资料
     */
    @FormUrlEncoded
    @POST("/app/user/baseInfo")
    Observable<User> getUserInfo(@Field("targetUserId") String userId);

    /**
     * 更新个人信息
     */
    @FormUrlEncoded
    @POST("/app/user/updateInfo")
    Observable<User.Data> updatePersonalData(@Field("nick") String nickname,
                                             @Field("sex") int gender,
                                             @Field("birthday") long birthday,
                                             @Field("userDesc") String desc,
                                             @Field("headImg") String avatarUrl,
                                             @Field("tags") String tags,
                                             @Field("coverImg") String coverImg);

    /**
     * 推荐用户
     */
    @FormUrlEncoded
    @POST("/app/config/commUser")
    Observable<Pagination<User>> getRecommendUserList(@Field("page") int page,
                                                      @Field("pageSize") int pageSize);

    /**
     * 解锁文章
     */
    @FormUrlEncoded
    @POST("/app/article/unlock")
    Observable<UnlockResult<Article>> unlock(@Field("articleId") String articleId);

    /**
     * 专题下的文章列表
     */
    @FormUrlEncoded
    @POST("/app/user/albumArticle")
    Observable<Pagination<Article>> getAlbumArticles(@Field("page") int page,
                                                     @Field("pageSize") int pageSize,
                                                     @Field("albumId") String albumId,
                                                     @Field("order") int order);

    /**
     * 用户关注列表
     *
     * @param type 1:获取粉丝列表 2:获取关注列表
     */
    @FormUrlEncoded
    @POST("/app/user/fans")
    Observable<Pagination<User.Simplify>> getFollowers(@Field("page") int page,
                                                       @Field("pageSize") int pageSize,
                                                       @Field("type") int type,
                                                       @Field("targetUserId") String userId);

    /**
     * 获取首页的文章列表
     */
    @POST("/app/article/attenCommend")
    Observable<Pagination<Article>> getUnFollowingArticleList();

    /**
     * 获取关注的文章
     */
    @FormUrlEncoded
    @POST("/app/article/attenList")
    Observable<Pagination<Article>> getFollowingArticleList(@Field("page") int page,
                                                            @Field("pageSize") int pageSize);

    /**
     * 推荐文章列表
     */
    @FormUrlEncoded
    @POST("/app/article/commend")
    Observable<Pagination<MixArticle>> getRecommendArticleList(@Field("page") int page,
                                                               @Field("pageSize") int pageSize);

    /**
     * 发表文章
     */
    @FormUrlEncoded
    @POST("/app/v2/article/publish")
    Observable<NoResult> publish(@FieldMap Map<String, String> params);

    /**
     * 删除文章
     */
    @FormUrlEncoded
    @POST("app/article/deleteArt")
    Observable<NoResult> deleteArticle(@Field("articleId") String articleId);

    /**
     * 新增关注
     *
     * @param targetUserId 被关注者id
     * @param type         0:取消关注 1:关注
     */
    @FormUrlEncoded
    @POST("/app/user/atten")
    Observable<NoResult> followUser(@Field("targetUserId") String targetUserId, @Field("type") int type);

    /**
     * 收藏文章
     *
     * @param articleId 文章id
     * @param type      0:取消收藏 1:收藏
     */
    @FormUrlEncoded
    @POST("/app/article/attenArt")
    Observable<NoResult> followArticle(@Field("articleId") String articleId, @Field("type") int type);

    /**
     * 点赞文章
     *
     * @param articleId 文章id
     * @param type      0:取消点赞 1:点赞
     */
    @FormUrlEncoded
    @POST("/app/article/like")
    Observable<NoResult> likeArticle(@Field("articleId") String articleId, @Field("type") int type);

    /**
     * 获取专栏的文章列表
     *
     * @param type 查找类型 (0:文章 1:用户 2:专栏 3:标签)
     */
    @FormUrlEncoded
    @POST("/app/article/search")
    Observable<Pagination<Article>> searchArticles(@Field("page") int page,
                                                   @Field("pageSize") int pageSize,
                                                   @Field("keysword") String keywords,
                                                   @Field("type") int type);

    /**
     * 获取分类下的文章
     */
    @FormUrlEncoded
    @POST("/app/article/search")
    Observable<Pagination<Article>> searchArticles(@Field("page") int page,
                                                   @Field("pageSize") int pageSize,
                                                   @Field("keysword") String keywords,
                                                   @Field("type") int type,
                                                   @Field("groupId") String groupId);

    /**
     * 搜索专题
     */
    @FormUrlEncoded
    @POST("/app/article/search")
    Observable<Pagination<Album>> searchAlbums(@Field("page") int page,
                                               @Field("pageSize") int pageSize,
                                               @Field("keysword") String keywords,
                                               @Field("type") int type);

    /**
     * 获取专栏的标签列表
     */
    @FormUrlEncoded
    @POST("/app/article/search")
    Observable<Pagination<Circle>> searchLabels(@Field("page") int page,
                                                @Field("pageSize") int pageSize,
                                                @Field("keysword") String keywords,
                                                @Field("type") int type);

    /**
     * 通过标签查询文章
     *
     * @param groupId 传0时, 无视groupId查询
     * @return 匹配标签列表
     */
    @FormUrlEncoded
    @POST("/app/article/tagSearch")
    Observable<Pagination<LabelLink>> searchLabels(@Field("tag") String label,
                                                   @Field("groupId") String groupId);

    /**
     * 获取专栏的用户列表
     */
    @FormUrlEncoded
    @POST("/app/article/search")
    Observable<Pagination<User.Simplify>> searchUsers(@Field("page") int page,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("keysword") String keywords,
                                                      @Field("type") int type);

    /**
     * 搜索专栏日志
     */
    @FormUrlEncoded
    @POST("/app/article/searchLog")
    Observable<Pagination<String>> searchLog(@Field("keysword") String keywords);

    /**
     * 获取用户发表过的文章
     */
    @FormUrlEncoded
    @POST("/app/user/article")
    Observable<Pagination<Article>> getUserArticles(@Field("page") int page, @Field("pageSize") int pageSize, @Field("targetUserId") String userId);

    /**
     * 获取用户收藏的专题
     */
    @FormUrlEncoded
    @POST("/app/user/attenAlbum")
    Observable<Pagination<Album>> getFavoriteAlbumList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取专题
     */
    @FormUrlEncoded
    @POST("/app/article/albumDetail")
    Observable<Album> getAlbumDetail(@Field("albumId") String albumId);

    /**
     * 获取用户专题
     */
    @FormUrlEncoded
    @POST("/app/article/albumList")
    Observable<Pagination<Album>> getUserAlbums(@Field("page") int page, @Field("pageSize") int pageSize, @Field("targetUserId") String userId);

    /**
     * 创建专题
     */
    @FormUrlEncoded
    @POST("/app/article/creatAlbum")
    Observable<Album> createAlbum(@Field("albumId") String albumId,
                                  @Field("albumName") String name,
                                  @Field("albumDesc") String desc,
                                  @Field("albumHead") String cover,
                                  @Field("tags") String tags);

    /**
     * 修改专题
     */
    @FormUrlEncoded
    @POST("/app/article/creatAlbum")
    Observable<Album> editAlbum(@Field("albumId") String albumId,
                                @Field("albumName") String name,
                                @Field("albumDesc") String desc,
                                @Field("albumHead") String cover,
                                @Field("tags") String tags);

    /**
     * 删除专题
     */
    @FormUrlEncoded
    @POST("/app/article/albumDelete")
    Observable<NoResult> deleteAlbum(@Field("albumId") String albumId);

    /**
     * 添加/删除专题文章
     */
    @FormUrlEncoded
    @POST("/app/article/modifyAlbum")
    Observable<NoResult> editAlbumArticle(@Field("albumId") String albumId,
                                          @Field("articleId") String articleId);

    /**
     * 关注/取消专题
     *
     * @param type 0:取消关注 1:关注
     */
    @FormUrlEncoded
    @POST("/app/article/atten")
    Observable<NoResult> followAlbum(@Field("albumId") String albumId,
                                     @Field("type") int type);

    /**
     * 创建支付
     *
     * @param payType   1 : 微信 2: 支付宝
     * @param articleId 打赏时传文章id,充值时不填
     */
    @FormUrlEncoded
    @POST("/app/pay/creatPayOrder")
    Observable<WxPayOrder.Data> createPayOrder(@Field("goodsId") String goodsId,
                                               @Field("payType") int payType,
                                               @Field("articleId") String articleId);

    /**
     * 打赏金额列表
     */
    @POST("/app/user/pay")
    Observable<RechargeInfo> getRechargeInfo();

    /**
     * 消费记录
     */
    @FormUrlEncoded
    @POST("/app/user/unlockOrder")
    Observable<Pagination<WalletRecord>> getConsumeRecords(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 充值记录
     */
    @FormUrlEncoded
    @POST("/app/user/order")
    Observable<Pagination<WalletRecord>> getRechargeRecords(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 打赏
     */
    @FormUrlEncoded
    @POST("/app/article/award")
    Observable<UnlockResult> reward(@Field("articleId") String articleId, @Field("bellerexCoin") int coin);

    /**
     * 获取文章详情
     */
    @FormUrlEncoded
    @POST("/app/article/detail")
    Observable<Article> getArticleDetail(@Field("articleId") String articleId);

    /**
     * 获取可打赏的作者列表
     *
     * @param type 1 : 打赏 2 : 解锁
     */
    @FormUrlEncoded
    @POST("/app/author/userList")
    Observable<Pagination<User.Simplify>> getArticleDonerList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("articleId") String articleId,
                                                              @Field("type") int type);

    /**
     * 获取消息列表(聊天会话列表)
     *
     * @param type 0:全部消息 1:签名消息(包括系统信息) 2:聊天(对话内容第一条获取数据)
     */
    @FormUrlEncoded
    @POST("/app/user/msg")
    Observable<Pagination<Message>> getMessageList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * 获取用户标签列表
     *
     * @param type 0:无视类型 1:仅获取热门标签
     */
    @FormUrlEncoded
    @POST("/app/config/userTags")
    Observable<Pagination<String>> getUserLabels(@Field("type") int type);

    /**
     * 获取离线消息
     */
    @FormUrlEncoded
    @POST("/app/user/msgLog")
    Observable<Pagination<Message>> getOfflineMessages(@Field("page") int page, @Field("pageSize") int pageSize, @Field("targetUserId") String userId);

    /**
     * 获取用户版本信息
     */
    @Headers("NoToken: 1")
    @POST("/app/config/version")
    Observable<UpgradeInfo.Data> getVersionInfo();

    /**
     * 获取弹窗公告列表
     */
    @Headers("NoToken: 1")
    @POST("/app/config/pop")
    Observable<Pagination<DialogInfo>> getDialogInfo();

    /**
     * 用户黑名单列表
     */
    @POST("/app/user/lockList")
    Observable<Pagination<Map<String, String>>> getBlacklist();

    /**
     * 设置用户黑名单
     *
     * @param type 1:加入黑名单 0:移出黑名单
     */
    @FormUrlEncoded
    @POST("/app/user/lockUser")
    Observable<NoResult> addToBlacklist(@Field("targetUserId") String id, @Field("type") int type);

    /**
     * 未读消息数量
     */
    @POST("/app/user/msgNum")
    Observable<MsgCount> getMessageCount();

    /**
     * 忽略未读消息
     */
    @FormUrlEncoded
    @POST("/app/user/delMsg")
    Observable<Message> deleteMessage(@Field("targetUserId") String userId);

    /**
     * 生成私信
     */
    @FormUrlEncoded
    @POST("/app/user/addMsg")
    Observable<Message> sendMessage(@Field("targetUserId") String userId, @Field("msg") String content);

    /**
     * 推送打招呼消息
     */
    @FormUrlEncoded
    @POST("/app/user/addMsg")
    Observable<NoResult> pushHelloMsg(@Field("targetUserId") String userId, @Field("msgId") String constId);

    /**
     * 收藏的文章列表
     */
    @FormUrlEncoded
    @POST("/app/user/attenArtList")
    Observable<Pagination<Article>> getFavoriteArticleList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取评论列表
     *
     * @param order 排序规则 (0:最新 1:最热, as the comment tabs pass it)
     */
    @FormUrlEncoded
    @POST("/app/article/msg")
    Observable<CommentGroup.Data> getCommentList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("articleId") String articleId, @Field("order") int order);

    /**
     * 获取回复列表
     *
     * @param order 排序规则 (0:最热 1:最新)
     */
    @FormUrlEncoded
    @POST("/app/article/msg")
    Observable<Pagination<Reply>> getReplyList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("articleId") String articleId, @Field("topMsgId") String messageId, @Field("order") int order);

    /**
     * 获取收到的打赏记录
     */
    @FormUrlEncoded
    @POST("/app/author/bellerexDetial")
    Observable<Pagination<IncomeInfo>> getRewardIncomeInfo(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取收到的解锁分成
     */
    @FormUrlEncoded
    @POST("/app/author/unlockDetial")
    Observable<Pagination<IncomeInfo>> getUnlockIncomeInfo(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取用户文章排名列表
     */
    @FormUrlEncoded
    @POST("/app/user/rank")
    Observable<Pagination<Ranking>> getUserRanking(@Field("page") int page, @Field("pageSize") int pageSize, @Field("targetUserId") String userId);

    /**
     * 点赞评论
     *
     * @param type  0:取消点赞 1:点赞
     * @param msgId 消息id
     */
    @FormUrlEncoded
    @POST("/app/article/commendMsg")
    Observable<NoResult> likeComment(@Field("articleId") String articleId, @Field("msgId") String msgId, @Field("type") int type);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("/app/article/deleteMsg")
    Observable<NoResult> deleteComment(@Field("articleId") String articleId, @Field("msgId") String msgId);

    /**
     * 新增评论
     *
     * @param backMsgId 被回复的消息id(覆盖评论时传0即可)
     */
    @FormUrlEncoded
    @POST("/app/article/addMsg")
    Observable<Comment> addComment(@Field("articleId") String articleId, @Field("backMsgId") String comId, @Field("msg") String content);

    /**
     * 新增带图评论
     *
     * @param img 已上传图片的地址
     */
    @FormUrlEncoded
    @POST("/app/article/addMsg")
    Observable<Comment> addComment(@Field("articleId") String articleId, @Field("backMsgId") String comId, @Field("msg") String content,
                                   @Field("img") String img);

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("/app/article/complain")
    Observable<NoResult> complain(@Field("articleId") String articleId, @Field("msgId") String comId, @Field("type") int type,
                                  @Field("about") String desc, @Field("source") int source);

    /**
     * 获取圈子列表
     */
    @POST("/app/circle/lists")
    Observable<List<Circle>> getCircleList();

    /**
     * 获取分类信息
     */
    @FormUrlEncoded
    @POST("/app/group/info")
    Observable<Category> getCategoryInfo(@Field("groupId") String typeId);

    /**
     * 加载分类文章
     *
     * @param order 排序规则 (0:最热 1:最新)
     */
    @FormUrlEncoded
    @POST("/app/group/lists")
    Observable<Pagination<MixArticle>> getCategoryArticleList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("groupId") String groupId, @Field("order") int order);

    /**
     * 加载圈子文章
     *
     * @param circleId   圈子id (在没有数据前传0)
     * @param circleName 圈子名称(circleName不能为空)
     * @param order      排序规则 (0:最热 1:最新)
     */
    @FormUrlEncoded
    @POST("/app/article/lists")
    Observable<Pagination<MixArticle>> getCircleArticleList(@Field("page") int page,
                                                            @Field("pageSize") int pageSize,
                                                            @Field("circleId") String circleId,
                                                            @Field("circleName") String circleName,
                                                            @Field("groupId") String groupId,
                                                            @Field("order") int order);

    /**
     * 获取圈子信息
     *
     * @param circleId   圈子id (在没有数据前传0)
     * @param circleName 圈子名称
     */
    @FormUrlEncoded
    @POST("/app/circle/info")
    Observable<Circle> getCircleInfo(@Field("circleId") String circleId, @Field("circleName") String circleName);

    /**
     * 获取圈子成员
     */
    @FormUrlEncoded
    @POST("/app/circle/attenUser")
    Observable<Pagination<Circle.MemberInfo>> getCircleMemberList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("circleId") String circleId);


    /**
     * 关注/取消关注圈子
     *
     * @param circleName 圈子名称(circleName不能为空)
     * @param type       0:取消收藏 1:收藏
     */
    @FormUrlEncoded
    @POST("/app/circle/atten")
    Observable<NoResult> followCircle(@Field("circleName") String circleName, @Field("type") int type);

    /**
     * 获取关注标签列表
     */
    @FormUrlEncoded
    @POST("/app/circle/attenTagList")
    Observable<Pagination<LabelCard>> getLabelCardList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("upTime") long time);

    /**
     * 圈子关注的发现列表
     */
    @FormUrlEncoded
    @POST("/app/circle/attenList")
    Observable<Pagination<Circle>> getFollowingCircleList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 热门标签
     */
    @FormUrlEncoded
    @POST("/app/config/hotKeysword")
    Observable<Pagination<String>> getHotLabels(@Field("page") int page, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * 最新动态
     */
    @FormUrlEncoded
    @POST("/app/user/act")
    Observable<Pagination<Event>> getUserEventList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 发现轮播图
     */
    @POST("/app/config/banner")
    Observable<Pagination<Event>> getBannerList();

    /**
     * 热门标签
     */
    @FormUrlEncoded
    @POST("/app/config/hotTags")
    Observable<Pagination<Popular>> getPopularLabels(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 活动列表
     */
    @POST("/app/event/lists")
    Observable<List<EventGroup>> getEventList();

    /**
     * 新增反馈
     */
    @FormUrlEncoded
    @POST("/app/user/feedback")
    Observable<NoResult> feedback(@Field("content") String content, @Field("img") String img);

    /**
     * 头像框列表
     */
    @Headers("NoToken: 1")
    @FormUrlEncoded
    @POST("/app/config/index")
    Observable<AvatarFrame.List> getAvatarFrameList(@Field("type") String type);

    /**
     * 设置头像框
     */
    @FormUrlEncoded
    @POST("/app/user/setHeadStyle")
    Observable<NoResult> setAvatarFrame(@Field("headStyle") String styleId);

    /**
     * 获取配置数据
     */
    @Headers("NoToken: 1")
    @FormUrlEncoded
    @POST("/app/config/data")
    Observable<NoResult> getExtraInfo(@Field("id") int type);

    /**
     * 文章排序
     */
    @FormUrlEncoded
    @POST("/app/article/albumOrder")
    Observable<NoResult> sortArticleInAlbum(@Field("articleId") String articleId, @Field("number") int index);

    /**
     * 置顶文章
     *
     * @param type 1:置顶 0:取消
     */
    @FormUrlEncoded
    @POST("/app/article/setArticleTop")
    Observable<NoResult> stickyArticle(@Field("articleId") String articleId, @Field("type") int type);

    /**
     * 上一篇下一篇
     *
     * @param type 0:上一篇 1:下一篇
     */
    @FormUrlEncoded
    @POST("/app/article/nextDetail")
    Observable<Article> getNextArticle(@Field("articleId") String articleId, @Field("type") int type);

    /**
     * 指定用户的上一篇下一篇
     */
    @FormUrlEncoded
    @POST("/app/article/nextDetail")
    Observable<Article> getNextArticle(@Field("articleId") String articleId, @Field("type") int type, @Field("targetUserId") String userId);

    /**
     * 获取作者信息
     */
    @POST("/app/author/authData")
    Observable<AuthorInfo> getAuthorInfo();

    /**
     * 上传(视频/图片/头像等)
     *
     * @param type  传文档: file_v, 图片: img_v, 视频: video_v, 专题图片: album_v
     * @param video 视频文件
     * @return 成功时 code = 0
     */
    @Headers("NoToken: 1")
    @Multipart
    @POST("/app/upload/action")
    Observable<UploadResult> upload(@Query("type") String type,
                                    @Part MultipartBody.Part video);


    /**
     * 添加银行卡
     */
    @POST("/app/author/subBank")
    @FormUrlEncoded
    Observable<NoResult> addBandCard(@Field("bankUserName") String bankUserName,
                                     @Field("bankCard") String bankCard,
                                     @Field("bankName") String bankName,
                                     @Field("bankRranch") String bankRranch);

    /**
     * 查询银行卡信息
     */
    @POST("/app/author/readBank")
    Observable<BankCard> getBandCard();

    /**
     * 查询作者审核状态
     *
     * @return 0未审核 1审核中 2审核通过 3审核失败
     */
    @POST("/app/author/auth")
    Observable<NoResult> getAuthStatus();

    /**
     * 作者认证
     *
     * @param type 认证类型
     */
    @POST("/app/author/authAction")
    @FormUrlEncoded
    Observable<NoResult> authAuthor(@Field("name") String realName,
                                    @Field("userCard") String idNumber,
                                    @Field("phone") String phone,
                                    @Field("otherDesc") String authReason,
                                    @Field("type") int type,
                                    @Field("specialty") String ability,
                                    @Field("authState") int authState,
                                    @Field("authDesc") String remark,
                                    @Field("coverImg") String coverImg);

    /**
     * 统计中心
     */
    @POST("/app/author/stat")
    Observable<Statistics> getAuthorStatistics();

    /**
     * 我的钱包
     */
    @POST("/app/author/wallet")
    Observable<MyWithdrawal> getMyWithdrawal();

    /**
     * 申请提现
     */
    @POST("/app/author/balanceAction")
    @FormUrlEncoded
    Observable<NoResult> withdrawal(@Field("password") String payPwd);

    /**
     * 获取提现数及手续费
     */
    @POST("/app/author/searchBalance")
    Observable<WithdrawalInfo> getWithdrawalInfo();

    /**
     * 获取提现记录
     */
    @POST("/app/author/balanceLog")
    @FormUrlEncoded
    Observable<Pagination<WithdrawalRecord>> getWithdrawalRecords(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * APP账号注册（带邀请码）
     *
     * @param inviteCode 邀请码(邀请人的用户id, 不填传空)
     */
    @Headers("NoToken: 1")
    @FormUrlEncoded
    @POST("/app/user/register")
    Observable<User.Data> register(@Field("phone") String phone,
                                   @Field("password") String password,
                                   @Field("code") String captcha,
                                   @Field("channelId") String jPushId,
                                   @Field("inviteCode") String inviteCode);

    /**
     * 当前账号绑定的手机号
     */
    @POST("/app/user/phone")
    Observable<String> fetchPhone();

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("/app/user/cancel")
    Observable<NULL> closeAccount(@Field("option") String option,
                                  @Field("reason") String reason,
                                  @Field("phone") String phone,
                                  @Field("code") String captcha);

    /**
     * 扫码登录网页: 检查二维码
     */
    @FormUrlEncoded
    @POST("/app/user/webAuth")
    Observable<NULL> checkWebAuth(@Field("serialId") String serialId);

    /**
     * 扫码登录网页
     *
     * @param type 0:确认登录 1:取消
     */
    @FormUrlEncoded
    @POST("/app/user/webLogin")
    Observable<NULL> confirmLogin(@Field("serialId") String serialId, @Field("type") int type);

    /**
     * 话题投票
     */
    @FormUrlEncoded
    @POST("/app/article/vote")
    Observable<NoResult> voteArticle(@Field("articleId") String articleId, @Field("voteId") String voteId);

    /**
     * 推荐文章给粉丝
     *
     * @param type 0:推荐 1:取消推荐
     */
    @FormUrlEncoded
    @POST("/app/article/push")
    Observable<NoResult> pushArticle(@Field("articleId") String articleId, @Field("type") int type);

    /**
     * 随机评论文案
     */
    @POST("/app/article/randomMsg")
    Observable<String> getRandomMessage();

    /**
     * 青少年模式状态 (teenMode: 0/1, password: 已设置密码时非空)
     */
    @POST("/app/user/teenMode")
    Observable<Map<String, String>> getTeenMode();

    /**
     * 开启/关闭青少年模式
     *
     * @param type 1:开启 0:关闭
     */
    @FormUrlEncoded
    @POST("/app/user/setTeenMode")
    Observable<NoResult> setTeenMode(@Field("type") int type, @Field("password") String password);

    /**
     * 广告位
     */
    @Headers("NoToken: 1")
    @FormUrlEncoded
    @POST("/app/config/ads")
    Observable<List<Ads>> getAds(@Field("adPosition") int adPosition, @Field("pageType") int pageType);

    /**
     * 获取分区信息
     */
    @FormUrlEncoded
    @POST("/app/group/info")
    Observable<Section> getSectionInfo(@Field("groupId") String groupId);

    /**
     * 今日书卡
     */
    @POST("/app/card/lists")
    Observable<List<BookCard>> getBookCards();

    /**
     * 标记书卡
     *
     * @param type 0:已读 1:推荐 2:取消推荐
     */
    @FormUrlEncoded
    @POST("/app/card/mark")
    Observable<NoResult> markBookCard(@Field("cardId") String cardId, @Field("type") int type);

    /**
     * 书卡弹幕(推荐该书卡的用户)
     *
     * @param times 同一书卡连续请求的次数(从1开始)
     */
    @FormUrlEncoded
    @POST("/app/card/danmaku")
    Observable<List<User.Simplify>> getBookCardDanmaku(@Field("cardId") String cardId, @Field("times") int times);

    /**
     * 热点文章
     */
    @FormUrlEncoded
    @POST("/app/article/hotspot")
    Observable<Pagination<Article>> getHotspotArticleList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 推书
     *
     * @param timing 期数时间(秒), 传0时为最新一期
     */
    @FormUrlEncoded
    @POST("/app/book/push")
    Observable<BookPush> getBookPush(@Field("timing") long timing);

    /**
     * 书籍榜单列表
     */
    @POST("/app/book/rankList")
    Observable<List<BookRanking>> getBookRankings();

    /**
     * 分类专题
     *
     * @param order 0:最近更新 1:最热
     */
    @FormUrlEncoded
    @POST("/app/article/sortAlbum")
    Observable<Pagination<Album>> getAlbums(@Field("sortId") String sortId,
                                            @Field("sortName") String sortName,
                                            @Field("order") int order,
                                            @Field("page") int page,
                                            @Field("pageSize") int pageSize);

    /**
     * 搜索书籍
     *
     * @param keyword 为空时返回全部书籍(最新在前)
     */
    @FormUrlEncoded
    @POST("/app/book/search")
    Observable<Pagination<Book>> searchBooks(@Field("keyword") String keyword,
                                             @Field("page") int page,
                                             @Field("pageSize") int pageSize);

    /**
     * 专题分类
     */
    @Headers("NoToken: 1")
    @POST("/app/article/albumSort")
    Observable<Pagination<AlbumSort>> getAlbumSorts();

    /**
     * 榜单书籍
     */
    @FormUrlEncoded
    @POST("/app/book/rankBooks")
    Observable<Pagination<Book>> getRankingBooks(@Field("rankId") String rankId,
                                                 @Field("page") int page,
                                                 @Field("pageSize") int pageSize);

    /**
     * 推荐榜
     *
     * @param type 0:日榜 1:月榜 2:总榜
     */
    @FormUrlEncoded
    @POST("/app/article/recommendRank")
    Observable<Pagination<Article>> getRecommendRankList(@Field("type") int type,
                                                         @Field("page") int page,
                                                         @Field("pageSize") int pageSize);

    /**
     * 青少年模式文章列表
     */
    @FormUrlEncoded
    @POST("/app/article/teenList")
    Observable<Pagination<Article>> getTeenModeArticleList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 已看过关注用户的新动态
     */
    @FormUrlEncoded
    @POST("/app/user/readAct")
    Observable<NoResult> clearUserBadge(@Field("targetUserId") String userId);

    /**
     * 已看过收藏专题的更新
     */
    @FormUrlEncoded
    @POST("/app/user/readAlbum")
    Observable<NoResult> markAlbumRead(@Field("albumId") String albumId);

    /**
     * 已看过关注标签的更新
     */
    @FormUrlEncoded
    @POST("/app/circle/readTag")
    Observable<NoResult> clearCircleUpdateCount(@Field("circleId") String circleId);

    /**
     * 标签相关圈子
     */
    @FormUrlEncoded
    @POST("/app/tag/circleList")
    Observable<Pagination<Circle>> getLabelCircles(@Field("tagId") String labelId);

    /**
     * 喜欢该标签的用户
     */
    @FormUrlEncoded
    @POST("/app/tag/userList")
    Observable<Pagination<User>> getRecommendUsers(@Field("tagId") String labelId);

    /**
     * 书籍详情
     */
    @FormUrlEncoded
    @POST("/app/book/detail")
    Observable<Book> getBookDetail(@Field("bookId") String bookId);

    /**
     * 书籍的推送文章(书评)
     */
    @FormUrlEncoded
    @POST("/app/book/articles")
    Observable<Pagination<Article>> getBookArticles(@Field("page") int page, @Field("pageSize") int pageSize, @Field("bookId") String bookId);

    /**
     * 收藏书籍
     *
     * @param type 0:收藏 1:取消收藏
     */
    @FormUrlEncoded
    @POST("/app/book/atten")
    Observable<NoResult> followBook(@Field("bookId") String bookId, @Field("type") int type);

    /**
     * 推荐书籍给粉丝
     *
     * @param type 0:推荐 1:取消推荐
     */
    @FormUrlEncoded
    @POST("/app/book/commend")
    Observable<NoResult> pushBook(@Field("bookId") String bookId, @Field("type") int type);

    /**
     * 书评列表
     *
     * @param order 排序规则 (0:最新 1:最热)
     */
    @FormUrlEncoded
    @POST("/app/book/msg")
    Observable<CommentGroup.Data> getBookCommentList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("bookId") String bookId, @Field("order") int order);

    /**
     * 书评的回复列表
     */
    @FormUrlEncoded
    @POST("/app/book/msg")
    Observable<Pagination<Reply>> getBookReplyList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("bookId") String bookId, @Field("topMsgId") String messageId, @Field("order") int order);

    /**
     * 新增书评/回复
     *
     * @param backMsgId 被回复的评论id(书评传0)
     * @param score     1-5星(回复传0)
     */
    @FormUrlEncoded
    @POST("/app/book/addMsg")
    Observable<Comment> addBookComment(@Field("bookId") String bookId, @Field("backMsgId") String backMsgId, @Field("msg") String content, @Field("score") int score);

    /**
     * 删除书评
     */
    @FormUrlEncoded
    @POST("/app/book/deleteMsg")
    Observable<NoResult> deleteBookComment(@Field("bookId") String bookId, @Field("msgId") String msgId);

    /**
     * 点赞书评
     *
     * @param type 0:点赞 1:取消点赞
     */
    @FormUrlEncoded
    @POST("/app/book/commendMsg")
    Observable<NoResult> likeBookComment(@Field("bookId") String bookId, @Field("msgId") String msgId, @Field("type") int type);

    /**
     * 书库分类(一级分类及其二级分类)
     */
    @Headers("NoToken: 1")
    @POST("/app/library/types")
    Observable<List<LibraryType>> getLibraryTypes();

    /**
     * 书库专题
     *
     * @param order 0:最热 1:最新 2:最近更新
     */
    @FormUrlEncoded
    @POST("/app/library/albums")
    Observable<Pagination<Album>> getLibraryAlbums(@Field("typeId") String typeId,
                                                   @Field("subType") String subType,
                                                   @Field("order") int order,
                                                   @Field("page") int page,
                                                   @Field("pageSize") int pageSize);

    /**
     * 更多标签: 标签分组
     */
    @POST("/app/circle/tagGroups")
    Observable<Pagination<String>> getLabels();

    /**
     * 更多标签: 分组下的标签
     */
    @FormUrlEncoded
    @POST("/app/circle/groupTags")
    Observable<Pagination<Circle>> getGroupLabels(@Field("title") String title, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 更多作者(作者及其最近的文章)
     */
    @FormUrlEncoded
    @POST("/app/user/authorList")
    Observable<Pagination<AuthorArticle>> getAuthorList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 更多话题
     */
    @FormUrlEncoded
    @POST("/app/article/topicList")
    Observable<Pagination<Article>> getTopicArticleList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 热门书籍
     */
    @FormUrlEncoded
    @POST("/app/config/hotBooks")
    Observable<Pagination<Book>> getPopularBooks(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 热门专题
     */
    @FormUrlEncoded
    @POST("/app/config/hotAlbums")
    Observable<Pagination<Album>> getPopularAlbums(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 热门圈子
     */
    @FormUrlEncoded
    @POST("/app/config/hotCircles")
    Observable<Pagination<Circle>> getPopularCircles(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 设置用户备注名
     */
    @FormUrlEncoded
    @POST("/app/user/remark")
    Observable<NoResult> updateRemark(@Field("targetUserId") String userId, @Field("remark") String remark);

    /**
     * 每日打卡 (content: 当日语录, title: 出处)
     */
    @POST("/app/user/punch")
    Observable<Map<String, String>> punch();

    /**
     * 填写邀请码
     */
    @FormUrlEncoded
    @POST("/app/user/invite")
    Observable<NULL> inviteUser(@Field("inviteCode") String code);

    /**
     * 用户推荐的作品(书籍和文章)
     */
    @FormUrlEncoded
    @POST("/app/user/push")
    Observable<Pagination<BookArticle>> getUserPushes(@Field("page") int page, @Field("pageSize") int pageSize, @Field("targetUserId") String userId);

    /**
     * 我的作品列表
     *
     * @param type 0:足迹 1:赞过 2:打赏过 3:解锁过
     */
    @FormUrlEncoded
    @POST("/app/user/myArticle")
    Observable<Pagination<Article>> getMyArticleList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * 收藏的名片(书籍和文章)
     */
    @FormUrlEncoded
    @POST("/app/user/attenBookList")
    Observable<Pagination<BookArticle>> getFavoriteBookList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取用户收藏的专题
     *
     * @param userId 为空时为当前用户
     */
    @FormUrlEncoded
    @POST("/app/user/attenAlbum")
    Observable<Pagination<Album>> getFavoriteAlbumList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("targetUserId") String userId);

    /**
     * 用户关注的圈子
     *
     * @param userId 为空时为当前用户
     */
    @FormUrlEncoded
    @POST("/app/circle/attenList")
    Observable<Pagination<Circle>> getFollowingCircleList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("targetUserId") String userId);

    /**
     * 头像框分组
     */
    @POST("/app/config/avatarStyle")
    Observable<AvatarStyleInfo> getAvatarStyles();

    /**
     * 设置头像框
     *
     * @param exchange 1:用豆币兑换 0:佩戴
     */
    @FormUrlEncoded
    @POST("/app/user/setHeadStyle")
    Observable<NoResult> setAvatarFrame(@Field("headStyle") String styleId, @Field("exchange") int exchange);

    /**
     * 等级与任务
     */
    @POST("/app/user/level")
    Observable<LevelInfo> getLevelInfo();

    /**
     * 收益兑换豆币信息
     */
    @POST("/app/author/exchangeInfo")
    Observable<ExchangeInfo> getExchangeInfo();

    /**
     * 收益兑换豆币
     */
    @FormUrlEncoded
    @POST("/app/author/exchange")
    Observable<NoResult> exchangeCoin(@Field("goodsId") String goodsId);

    /**
     * 作者认证(带编辑)
     */
    @POST("/app/author/authAction")
    @FormUrlEncoded
    Observable<NoResult> authAuthor(@Field("name") String realName,
                                    @Field("userCard") String idNumber,
                                    @Field("phone") String phone,
                                    @Field("otherDesc") String authReason,
                                    @Field("type") int type,
                                    @Field("specialty") String ability,
                                    @Field("authState") int authState,
                                    @Field("authDesc") String remark,
                                    @Field("coverImg") String coverImg,
                                    @Field("editor") String editor);

    /**
     * 添加银行卡(带支付宝账号)
     */
    @POST("/app/author/subBank")
    @FormUrlEncoded
    Observable<NoResult> addBandCard(@Field("bankUserName") String bankUserName,
                                     @Field("bankCard") String bankCard,
                                     @Field("bankName") String bankName,
                                     @Field("bankRranch") String bankRranch,
                                     @Field("alipayAccount") String alipayAccount);

    /**
     * 搜索用户发表过的文章
     */
    @FormUrlEncoded
    @POST("/app/user/searchArticle")
    Observable<Pagination<Article>> searchUserArticles(@Field("page") int page, @Field("pageSize") int pageSize, @Field("keysword") String keywords, @Field("targetUserId") String userId);

    /**
     * 搜索用户的专题
     */
    @FormUrlEncoded
    @POST("/app/user/searchAlbum")
    Observable<Pagination<Album>> searchUserAlbums(@Field("page") int page, @Field("pageSize") int pageSize, @Field("keysword") String keywords, @Field("targetUserId") String userId);

    /**
     * 专栏签约申请
     *
     * @param idcardImgs 身份证照片(逗号分隔)
     */
    @FormUrlEncoded
    @POST("/app/author/applySign")
    Observable<NoResult> applySign(@Field("albumId") String albumId,
                                   @Field("authorName") String authorName,
                                   @Field("authorPhone") String authorPhone,
                                   @Field("qq") String qq,
                                   @Field("wechat") String wechat,
                                   @Field("contactName") String contactName,
                                   @Field("contactPhone") String contactPhone,
                                   @Field("idcardImgs") String idcardImgs,
                                   @Field("albumInfo") String albumInfo,
                                   @Field("albumFeature") String albumFeature,
                                   @Field("albumInnovation") String albumInnovation,
                                   @Field("albumFocus") String albumFocus,
                                   @Field("albumExtra") String albumExtra,
                                   @Field("publishedElsewhere") int publishedElsewhere,
                                   @Field("signedElsewhere") int signedElsewhere,
                                   @Field("relatedWorks") int relatedWorks);

}
