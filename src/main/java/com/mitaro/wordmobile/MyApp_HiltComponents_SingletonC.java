/*
 * Builds the app's shared services and fills the injected fields of the app's screens and of the
 * xbqsdk screens. Each inject method calls static _MembersInjector setters with values from the
 * private provider methods. Six providers are synchronized lazy caches on this object, so
 * CommonApi, OfficeEditorApi, UserRepository, VideoSrv, MobanSrv and AppDatabase are each built at
 * most once per component. The providers for pay utils, the WeChat environment checker and the
 * pay-type dialog keep nothing, so every injection calls them anew. UserRepository and XbqPayUtils
 * are built over CommonApi, so first use of either also creates CommonApi.
 */
package com.mitaro.wordmobile;

import android.content.Context;

import com.mitaro.wordmobile.db.AppDatabase;
import com.mitaro.wordmobile.srv.MobanSrv;
import com.mitaro.wordmobile.srv.MobanSrvImpl_Factory;
import com.mitaro.wordmobile.srv.VideoSrv;
import com.mitaro.wordmobile.srv.VideoSrvImpl_Factory;
import com.mitaro.wordmobile.ui.ArticleActivity;
import com.mitaro.wordmobile.ui.ArticleActivity_GeneratedInjector;
import com.mitaro.wordmobile.ui.ArticleListActivity;
import com.mitaro.wordmobile.ui.ArticleListActivity_GeneratedInjector;
import com.mitaro.wordmobile.ui.ArticleListActivity_MembersInjector;
import com.mitaro.wordmobile.ui.CourseFragment;
import com.mitaro.wordmobile.ui.CourseFragment_GeneratedInjector;
import com.mitaro.wordmobile.ui.CourseFragment_MembersInjector;
import com.mitaro.wordmobile.ui.DocumentFragment;
import com.mitaro.wordmobile.ui.DocumentFragment_GeneratedInjector;
import com.mitaro.wordmobile.ui.DocumentFragment_MembersInjector;
import com.mitaro.wordmobile.ui.IndexFragment;
import com.mitaro.wordmobile.ui.IndexFragment_GeneratedInjector;
import com.mitaro.wordmobile.ui.IndexFragment_MembersInjector;
import com.mitaro.wordmobile.ui.LikeActivity;
import com.mitaro.wordmobile.ui.LikeActivity_GeneratedInjector;
import com.mitaro.wordmobile.ui.LikeFragment;
import com.mitaro.wordmobile.ui.LikeFragment_GeneratedInjector;
import com.mitaro.wordmobile.ui.LikeFragment_MembersInjector;
import com.mitaro.wordmobile.ui.MainActivity;
import com.mitaro.wordmobile.ui.MainActivity_GeneratedInjector;
import com.mitaro.wordmobile.ui.MeFragment;
import com.mitaro.wordmobile.ui.MeFragment_GeneratedInjector;
import com.mitaro.wordmobile.ui.MobanActivity;
import com.mitaro.wordmobile.ui.MobanActivity_GeneratedInjector;
import com.mitaro.wordmobile.ui.MobanFragment;
import com.mitaro.wordmobile.ui.MobanFragment_GeneratedInjector;
import com.mitaro.wordmobile.ui.MobanFragment_MembersInjector;
import com.mitaro.wordmobile.ui.MobanListFragment;
import com.mitaro.wordmobile.ui.MobanListFragment_GeneratedInjector;
import com.mitaro.wordmobile.ui.MobanListFragment_MembersInjector;
import com.mitaro.wordmobile.ui.PlayCourseActivity;
import com.mitaro.wordmobile.ui.PlayCourseActivity_GeneratedInjector;
import com.mitaro.wordmobile.ui.PlayCourseActivity_MembersInjector;
import com.mitaro.wordmobile.ui.ShortcutActivity;
import com.mitaro.wordmobile.ui.ShortcutActivity_GeneratedInjector;
import com.mitaro.wordmobile.ui.VipActivity;
import com.mitaro.wordmobile.ui.VipActivity_GeneratedInjector;
import com.mitaro.wordmobile.ui.VipActivity_MembersInjector;
import com.mitaro.wordmobile.ui.XuanjiDlgFragment;
import com.mitaro.wordmobile.ui.XuanjiDlgFragment_GeneratedInjector;
import com.mitaro.wordmobile.ui.excel.ExcelEditorActivity;
import com.mitaro.wordmobile.ui.excel.ExcelEditorActivity_GeneratedInjector;
import com.mitaro.wordmobile.ui.excel.ExcelEditorActivity_MembersInjector;
import com.solneto.xbqsdk.XbqSdkModule;
import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog;
import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog_Factory;
import com.solneto.xbqsdk.core.pay.PayModule;
import com.solneto.xbqsdk.core.pay.WxEnvChecker;
import com.solneto.xbqsdk.core.pay.WxEnvChecker_Factory;
import com.solneto.xbqsdk.core.pay.XbqPayButtonFragment;
import com.solneto.xbqsdk.core.pay.XbqPayButtonFragment_GeneratedInjector;
import com.solneto.xbqsdk.core.pay.XbqPayButtonFragment_MembersInjector;
import com.solneto.xbqsdk.core.pay.XbqPayUtils;
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity;
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity;
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity;
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment;
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment_MembersInjector;
import com.solneto.xbqsdk.core.ui.account.XbqRegisterFragment;
import com.solneto.xbqsdk.core.ui.account.XbqRegisterFragment_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.account.XbqRegisterFragment_MembersInjector;
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity;
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment;
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment_MembersInjector;
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity;
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity;
import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity;
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment;
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity;
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity;
import com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity_MembersInjector;
import com.solneto.xbqsdk.net.UserRepository;
import com.solneto.xbqsdk.net.UserRepositoryImpl_Factory;
import com.solneto.xbqsdk.net.common.CommonApi;
import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi;

/**
 * The application's singleton component, written by hand in place of Dagger's output. It takes
 * the application context, provides the bindings of AppModule, XbqSdkModule, PayModule and the
 * @Inject constructors, and injects every entry point. @Singleton bindings are built on first use
 * and then kept; the others are built anew for each injection.
 */
public final class MyApp_HiltComponents_SingletonC implements
    WelcomeActivity_GeneratedInjector, MainActivity_GeneratedInjector, MobanActivity_GeneratedInjector,
    ShortcutActivity_GeneratedInjector, PlayCourseActivity_GeneratedInjector,
    ArticleListActivity_GeneratedInjector, ArticleActivity_GeneratedInjector,
    LikeActivity_GeneratedInjector, VipActivity_GeneratedInjector, ExcelEditorActivity_GeneratedInjector,
    MeFragment_GeneratedInjector, MobanFragment_GeneratedInjector, LikeFragment_GeneratedInjector,
    IndexFragment_GeneratedInjector, CourseFragment_GeneratedInjector, DocumentFragment_GeneratedInjector,
    MobanListFragment_GeneratedInjector, XuanjiDlgFragment_GeneratedInjector,
    XbqFeedbackActivity_GeneratedInjector, XbqWebviewActivity_GeneratedInjector,
    DevInfoActivity_GeneratedInjector, XbqLoginActivity_GeneratedInjector,
    XbqLoginFragment_GeneratedInjector, XbqRegisterFragment_GeneratedInjector,
    XbqAboutActivity_GeneratedInjector, XbqSettingActivity_GeneratedInjector,
    OtherSettingActivity_GeneratedInjector, PrivacyDialogFragment_GeneratedInjector,
    XbqMineFragment_GeneratedInjector, XbqBaseVipActivity_GeneratedInjector,
    XbqVipActivity_GeneratedInjector, CommonProductActivity_GeneratedInjector,
    XbqPayButtonFragment_GeneratedInjector {
  /**
   * The context Hilt_MyApp passes in, which is the application itself; it is reused for the
   * database, the pay utils and every WxEnvChecker.
   */
  private final Context context;

  /**
   * The three modules are created with the component, and only the provider methods below call
   * their provide methods.
   */
  private final AppModule appModule = new AppModule();

  private final XbqSdkModule xbqSdkModule = new XbqSdkModule();

  private final PayModule payModule = new PayModule();

  /**
   * These six caches start null and are each set once by their synchronized provider, then
   * returned to every later injection; none is ever reset.
   */
  private CommonApi commonApi;

  private OfficeEditorApi officeEditorApi;

  private UserRepository userRepository;

  private VideoSrv videoSrv;

  private MobanSrv mobanSrv;

  private AppDatabase appDatabase;

  /**
   * Builds nothing here: every binding is created on its first request, so constructing the
   * component costs no network or database setup.
   */
  public MyApp_HiltComponents_SingletonC(Context applicationContext) {
    this.context = applicationContext;
  }

  // The APIs read XbqSdk.baseUrl when first built, i.e. at the first injection that needs them.
  private synchronized CommonApi commonApi() {
    // The null check and the assignment run under this object's lock, so two injections racing on
    // different threads still share one CommonApi.
    if (commonApi == null) {
      commonApi = xbqSdkModule.provideCommonApi();
    }
    return commonApi;
  }

  private synchronized OfficeEditorApi officeEditorApi() {
    // Same single-build pattern; OfficeEditorApi takes no other binding, so building it never
    // triggers any other cache.
    if (officeEditorApi == null) {
      officeEditorApi = xbqSdkModule.provideOfficeEditorApi();
    }
    return officeEditorApi;
  }

  private synchronized UserRepository userRepository() {
    if (userRepository == null) {
      // Builds UserRepositoryImpl over the cached CommonApi and stores whatever the module
      // returns; calling commonApi() here takes the same lock again, which Java monitors allow, so
      // there is no deadlock.
      userRepository = xbqSdkModule.provideUserRepository(UserRepositoryImpl_Factory.newInstance(commonApi()));
    }
    return userRepository;
  }

  private synchronized VideoSrv videoSrv() {
    if (videoSrv == null) {
      // VideoSrvImpl needs no arguments; the module's return value, not the raw impl, is what gets
      // cached.
      videoSrv = appModule.provideVideoSrv(VideoSrvImpl_Factory.newInstance());
    }
    return videoSrv;
  }

  private synchronized MobanSrv mobanSrv() {
    if (mobanSrv == null) {
      // As with VideoSrv, the cached object is what the module returns for a fresh MobanSrvImpl.
      mobanSrv = appModule.provideMobanSrv(MobanSrvImpl_Factory.newInstance());
    }
    return mobanSrv;
  }

  private synchronized AppDatabase appDatabase() {
    if (appDatabase == null) {
      // Opened with the stored application context, so ExcelEditorActivity and DocumentFragment
      // get the same database object.
      appDatabase = appModule.provideDocDatabase(context);
    }
    return appDatabase;
  }

  /**
   * Nothing is stored: PayModule is asked again on each injection, though the CommonApi it
   * receives is always the cached one.
   */
  private XbqPayUtils xbqPayUtils() {
    return payModule.provideXbqPayUtils(context, commonApi());
  }

  private WxEnvChecker wxEnvChecker() {
    // Each call makes its own checker from the application context, so VipActivity,
    // DevInfoActivity, XbqLoginFragment and XbqPayButtonFragment never share one.
    return WxEnvChecker_Factory.newInstance(context);
  }

  private ChoosePayTypeDialog choosePayTypeDialog() {
    // Because wxEnvChecker() is called here, every dialog gets its own checker as well as being
    // new itself.
    return ChoosePayTypeDialog_Factory.newInstance(wxEnvChecker());
  }

  @Override
  public void injectWelcomeActivity(WelcomeActivity instance) {
    // If neither exists yet, this builds UserRepository and, through it, CommonApi.
    WelcomeActivity_MembersInjector.injectUserRepository(instance, userRepository());
  }

  /**
   * Empty bodies, here and for the other screens with nothing to inject, still have to exist
   * because the class implements each of their injector interfaces.
   */
  @Override
  public void injectMainActivity(MainActivity instance) {
  }

  @Override
  public void injectMobanActivity(MobanActivity instance) {
  }

  @Override
  public void injectShortcutActivity(ShortcutActivity instance) {
  }

  @Override
  public void injectPlayCourseActivity(PlayCourseActivity instance) {
    // The two values come from separate caches, so the order of these calls has no effect.
    PlayCourseActivity_MembersInjector.injectOfficeEditorApi(instance, officeEditorApi());
    PlayCourseActivity_MembersInjector.injectVideoSrv(instance, videoSrv());
  }

  @Override
  public void injectArticleListActivity(ArticleListActivity instance) {
    // Gets the same OfficeEditorApi object as PlayCourseActivity, IndexFragment and
    // CourseFragment.
    ArticleListActivity_MembersInjector.injectOfficeEditorApi(instance, officeEditorApi());
  }

  @Override
  public void injectArticleActivity(ArticleActivity instance) {
  }

  @Override
  public void injectLikeActivity(LikeActivity instance) {
  }

  @Override
  public void injectVipActivity(VipActivity instance) {
    // VipActivity is filled through XbqBaseVipActivity's injector for the inherited CommonApi and
    // XbqPayUtils, then through its own for WxEnvChecker; dropping the first two calls would leave
    // the inherited fields unset.
    XbqBaseVipActivity_MembersInjector.injectCommonApi(instance, commonApi());
    XbqBaseVipActivity_MembersInjector.injectXbqPayUtils(instance, xbqPayUtils());
    VipActivity_MembersInjector.injectWxEnvChecker(instance, wxEnvChecker());
  }

  @Override
  public void injectExcelEditorActivity(ExcelEditorActivity instance) {
    // Shares the cached AppDatabase with DocumentFragment.
    ExcelEditorActivity_MembersInjector.injectDb(instance, appDatabase());
  }

  @Override
  public void injectMeFragment(MeFragment instance) {
  }

  @Override
  public void injectMobanFragment(MobanFragment instance) {
    // MobanFragment and MobanListFragment receive the same MobanSrv object.
    MobanFragment_MembersInjector.injectMobanSrv(instance, mobanSrv());
  }

  @Override
  public void injectLikeFragment(LikeFragment instance) {
    // LikeFragment and PlayCourseActivity receive the same VideoSrv object.
    LikeFragment_MembersInjector.injectVideoSrv(instance, videoSrv());
  }

  @Override
  public void injectIndexFragment(IndexFragment instance) {
    IndexFragment_MembersInjector.injectOfficeEditorApi(instance, officeEditorApi());
  }

  @Override
  public void injectCourseFragment(CourseFragment instance) {
    CourseFragment_MembersInjector.injectOfficeEditorApi(instance, officeEditorApi());
  }

  @Override
  public void injectDocumentFragment(DocumentFragment instance) {
    DocumentFragment_MembersInjector.injectDb(instance, appDatabase());
  }

  @Override
  public void injectMobanListFragment(MobanListFragment instance) {
    MobanListFragment_MembersInjector.injectMobanSrv(instance, mobanSrv());
  }

  @Override
  public void injectXuanjiDlgFragment(XuanjiDlgFragment instance) {
  }

  @Override
  public void injectXbqFeedbackActivity(XbqFeedbackActivity instance) {
    // Every SDK screen that takes CommonApi gets the one cached object.
    XbqFeedbackActivity_MembersInjector.injectCommonApi(instance, commonApi());
  }

  @Override
  public void injectXbqWebviewActivity(XbqWebviewActivity instance) {
  }

  @Override
  public void injectDevInfoActivity(DevInfoActivity instance) {
    DevInfoActivity_MembersInjector.injectWxEnvChecker(instance, wxEnvChecker());
  }

  @Override
  public void injectXbqLoginActivity(XbqLoginActivity instance) {
    XbqLoginActivity_MembersInjector.injectCommonApi(instance, commonApi());
  }

  @Override
  public void injectXbqLoginFragment(XbqLoginFragment instance) {
    // The repository is shared across screens, while the WxEnvChecker is new for this fragment.
    XbqLoginFragment_MembersInjector.injectUserRepository(instance, userRepository());
    XbqLoginFragment_MembersInjector.injectWxEnvChecker(instance, wxEnvChecker());
  }

  @Override
  public void injectXbqRegisterFragment(XbqRegisterFragment instance) {
    XbqRegisterFragment_MembersInjector.injectUserRepository(instance, userRepository());
  }

  @Override
  public void injectXbqAboutActivity(XbqAboutActivity instance) {
    XbqAboutActivity_MembersInjector.injectCommonApi(instance, commonApi());
  }

  @Override
  public void injectXbqSettingActivity(XbqSettingActivity instance) {
    // The UserRepository injected here was built over the same cached CommonApi that is injected
    // beside it.
    XbqSettingActivity_MembersInjector.injectCommonApi(instance, commonApi());
    XbqSettingActivity_MembersInjector.injectUserRepository(instance, userRepository());
  }

  @Override
  public void injectOtherSettingActivity(OtherSettingActivity instance) {
  }

  @Override
  public void injectPrivacyDialogFragment(PrivacyDialogFragment instance) {
  }

  @Override
  public void injectXbqMineFragment(XbqMineFragment instance) {
    XbqMineFragment_MembersInjector.injectUserRepository(instance, userRepository());
  }

  @Override
  public void injectXbqBaseVipActivity(XbqBaseVipActivity instance) {
    // XbqBaseVipActivity is injected directly with the same two calls its subclasses repeat.
    XbqBaseVipActivity_MembersInjector.injectCommonApi(instance, commonApi());
    XbqBaseVipActivity_MembersInjector.injectXbqPayUtils(instance, xbqPayUtils());
  }

  @Override
  public void injectXbqVipActivity(XbqVipActivity instance) {
    // Base-class fields first, then XbqVipActivity's own dialog; each injection makes a new dialog
    // with a new WxEnvChecker inside.
    XbqBaseVipActivity_MembersInjector.injectCommonApi(instance, commonApi());
    XbqBaseVipActivity_MembersInjector.injectXbqPayUtils(instance, xbqPayUtils());
    XbqVipActivity_MembersInjector.injectChoosePayTypeDialog(instance, choosePayTypeDialog());
  }

  @Override
  public void injectCommonProductActivity(CommonProductActivity instance) {
    // Takes the same three kinds of value as XbqVipActivity, but through CommonProductActivity's
    // own injector.
    CommonProductActivity_MembersInjector.injectCommonApi(instance, commonApi());
    CommonProductActivity_MembersInjector.injectXbqPayUtils(instance, xbqPayUtils());
    CommonProductActivity_MembersInjector.injectChoosePayTypeDialog(instance, choosePayTypeDialog());
  }

  @Override
  public void injectXbqPayButtonFragment(XbqPayButtonFragment instance) {
    // Only the checker is injected, and it is built new for this fragment.
    XbqPayButtonFragment_MembersInjector.injectWxEnvChecker(instance, wxEnvChecker());
  }
}
