package com.android.zghjb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vellavio.android.com.depends.bean.AllColumnMessage;
import vellavio.android.com.depends.comment.bean.CommentListBean;
import vellavio.android.com.depends.network.HttpService;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.usercenter.bean.RegistBean;
import vellavio.android.com.depends.utils.MD5Util;

/** The CMS stand-in's rules, asked through the app's own HttpService. */
@RunWith(RobolectricTestRunner.class)
public class CmsServerTest {
    @Rule
    public CmsRule cms = new CmsRule();

    private final HttpService http = HttpService.getInstance();

    @Test
    public void registerNeedsTheSmsCodeThatWasSentAndThenLogsIn() {
        String phone = "13712345678", pwd = MD5Util.md5("abc123");
        assertTrue(http.getSMSCode(1, "", phone, "", 0, "").blockingFirst().isSuccess());
        String code = cms.cms.lastSmsCode(phone);
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertFalse(http.regist(1, phone, "小明", pwd, "", 0, wrong).blockingFirst().isSuccess());
        RegistBean registered = http.regist(1, phone, "小明", pwd, "", 0, code).blockingFirst();
        assertTrue(registered.isSuccess());
        assertFalse("a code is used once", http.regist(1, phone, "小明", pwd, "", 0, code).blockingFirst().isSuccess());

        assertFalse(http.login(1, phone, MD5Util.md5("abc124"), "", 0).blockingFirst().isSuccess());
        assertFalse(http.login(1, "13700000001", pwd, "", 0).blockingFirst().isSuccess());
        LoginBean login = http.login(1, phone, pwd, "", 0).blockingFirst();
        assertTrue(login.isSuccess());
        assertEquals(registered.getUid(), login.getUid());
    }

    @Test
    public void commentsListNewestFirstByRowAndHotByPraise() {
        int before = http.getCommentList(101, 0, 0, 0).blockingFirst().getList().size();
        for (int i = 0; i < 21; i++) {
            assertTrue(http.submitComment(1, 101, 0, 0, 10001, "绿色小卫士", "评论" + i).blockingFirst().isSuccess());
        }
        CommentListBean first = http.getCommentList(101, 0, 0, 0).blockingFirst();
        assertEquals(20, first.getList().size());
        assertEquals("评论20", first.getList().get(0).getContent());
        assertEquals(before + 1, http.getCommentList(101, 0, 0, 20).blockingFirst().getList().size());

        CommentListBean hot = http.getHotCommentList(101, 0).blockingFirst();
        for (int i = 1; i < hot.getList().size(); i++) {
            assertTrue(hot.getList().get(i - 1).getCountPraise() >= hot.getList().get(i).getCountPraise());
        }
    }

    @Test
    public void collectFollowsTheLastOperationAndFailsOnMissingArticles() {
        assertFalse(http.getIsCollection(107, 10001, 0).blockingFirst().isIsFavorite());
        assertTrue(http.collectArticle(107, 10001, 1, 0).blockingFirst().isSuccess());
        assertTrue(http.getIsCollection(107, 10001, 0).blockingFirst().isIsFavorite());
        assertTrue(http.collectArticle(107, 10001, 0, 0).blockingFirst().isSuccess());
        assertFalse(http.getIsCollection(107, 10001, 0).blockingFirst().isIsFavorite());
        assertFalse(http.collectArticle(99999, 10001, 1, 0).blockingFirst().isSuccess());
        assertEquals(0, http.getArticle(99999).blockingFirst().getFileID());
    }

    @Test
    public void searchMatchesTitlesOnly() {
        AllColumnMessage found = http.searchAll(1, "江豚", 0).blockingFirst();
        assertFalse(found.getList().isEmpty());
        assertTrue(found.getList().get(0).getTitle().contains("江豚"));
        assertTrue(http.searchAll(1, "没有这个词", 0).blockingFirst().getList().isEmpty());
        assertNotEquals(0, http.getArticle(102).blockingFirst().getFileID());
    }
}
