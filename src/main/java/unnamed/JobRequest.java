package unnamed;

/**
 * 作用：作为新建请求的类 或 给请求配置参数的类
 * 首先 我们使用 create 方法创建一个 JobRequest 实例，接着调用一系列的 setXxx 方法配置请求参数，
 * 配置完参数后，调用 JobRequest 的 submit(delay) 方法或 post() 方法提交请求
 * 未单独设置的参数，在第一次获取时从全局配置 AdSdkConfig 中取默认值
 */
public class JobRequest {

    private Class<? extends DownloadTask4> responseClass;

    private UpdateStrategy factory;

    private FileTask sender;

    private AdFetcher serializer;

    private Class<? extends SimpleTask> requestClass;

    private InstallDialogBase parser;

    /**
     * 作用：submit 时使用的 DaemonUpdater，未设置时使用 DefaultDaemonUpdater
     */
    private DaemonUpdater transport;

    private BaseUpdateTask converter;

    private AbstractDialogHolder interceptor;

    private BaseCache cache;

    /**
     * 作用：在构造时创建，同时作为 DaemonListener 和 DownloadCallback 提供给其他类使用
     */
    private CallbackPipeline pipeline;

    private LoadCondition executor;

    private HttpRequestOptions policy;

    /**
     * 作用：请求的全局配置信息
     */
    private AdSdkConfig context;

    /**
     * 作用：记录是否已调用 submit
     */
    private boolean submitted;

    private UpdateFilter decoder;

    /**
     * 作用：使用全局默认配置创建对象（静态方法）
     * @return
     */
    public static JobRequest create() {
        return create(AdSdkConfig.getInstance());
    }

    /**
     * 作用：创建对象（静态方法）
     * @return
     */
    public static JobRequest create(AdSdkConfig context) {
        return new JobRequest(context);
    }

    /**
     * 作用：私有方法，保证了在类外部不能使用new关键字在创建对象
     * @param context
     */
    private JobRequest(AdSdkConfig context) {
        this.context = context;
        this.pipeline = new CallbackPipeline();
        this.pipeline.setListener(context.getDaemonListener());
        this.pipeline.setCallback(context.getDownloadCallback());
    }

    /**
     * 作用：把请求交给 TaskExecutor4 执行
     */
    public void post() {
        TaskExecutor4.getInstance().launchTask(this);
    }


    /**
     * 作用：用 transport 按 delay 启动，标记为已提交，再交给 TaskExecutor4 执行
     */
    public void submit(long delay) {
        DaemonUpdater transport = getTransport();
        transport.startDaemon(this, delay);
        pipeline.bindUpdater(transport);
        submitted = true;

        TaskExecutor4.getInstance().launchTask(this);
    }


    /**
     * 作用：已提交时，清除 transport 的监听
     */
    public void cancel() {
        if (submitted) {
            transport.clearListener();
        }
    }

    public boolean isSubmitted() {
        return submitted;
    }

    /**
     * 作用：获得 interceptor，如果无，则从全局配置获取
     * @return
     */
    public AbstractDialogHolder getInterceptor() {
        if (interceptor == null) {
            interceptor = context.getDialogHolder();
        }
        return interceptor;
    }

    /**
     * @param interceptor
     * @return
     */
    public JobRequest setInterceptor(AbstractDialogHolder interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * 作用：获得 executor，如果无，则从全局配置获取
     * @return
     */
    public LoadCondition getExecutor() {
        if (executor == null) {
            executor = context.getTaskFactory();
        }
        return executor;
    }

    /**
     * @return
     */
    public JobRequest setExecutor(LoadCondition executor){
        this.executor = executor;
        return this;
    }

    /**
     * 作用：返回构造时创建的 pipeline
     * @return
     */
    public DaemonListener getPipeline() {
        return pipeline;
    }


    /**
     * 作用：设置 pipeline 的 DaemonListener，传入 null 时使用全局配置的默认值
     * @param request
     * @return
     */
    public JobRequest setRequest(DaemonListener request) {
        if (request == null) {
            this.pipeline.setListener(context.getDaemonListener());
        } else {
            this.pipeline.setListener(request);
        }
        return this;
    }

    /**
     * 作用：设置 pipeline 的 DownloadCallback，传入 null 时使用全局配置的默认值
     * @param pipeline
     * @return
     */
    public JobRequest setPipeline(DownloadCallback pipeline) {
        if (pipeline == null) {
            this.pipeline.setCallback(context.getDownloadCallback());
        } else {
            this.pipeline.setCallback(pipeline);
        }
        return this;
    }


    /**
     * @param policy
     */
    public JobRequest setPolicy(HttpRequestOptions policy) {
        this.policy = policy;
        return this;
    }
    public HttpRequestOptions getPolicy() {
        if (policy == null) {
            policy = context.getCheckEntity();
        }
        return policy;
    }

    /**
     * @param serializer
     * @return
     */
    public JobRequest setSerializer(AdFetcher serializer) {
        this.serializer = serializer;
        return this;
    }

    public AdFetcher getSerializer() {
        if (serializer == null) {
            serializer = context.getFetcher();
        }
        return serializer;
    }

    public JobRequest setTransport(DaemonUpdater transport) {
        this.transport = transport;
        return this;
    }
    public DaemonUpdater getTransport() {
        if (transport == null) {
            transport = new DefaultDaemonUpdater();
        }
        return transport;
    }

    /**
     * @param factory
     */
    public JobRequest setFactory(UpdateStrategy factory) {
        this.factory = factory;
        return this;
    }
    public UpdateStrategy getFactory() {
        if (factory == null) {
            factory = context.getUpdateStrategy();
        }
        return factory;
    }


    /**
     * @param parser
     */
    public JobRequest setParser(InstallDialogBase parser) {
        this.parser = parser;
        return this;
    }
    public InstallDialogBase getParser() {
        if (parser == null) {
            parser = context.getInstallDialog();
        }
        return parser;
    }

    /**
     * @param cache
     */
    public JobRequest setCache(BaseCache cache) {
        this.cache = cache;
        return this;
    }
    public BaseCache getCache() {
        if (cache == null) {
            cache = context.getDownloadHandler();
        }
        return cache;
    }

    /**
     * @param converter
     */
    public JobRequest setConverter(BaseUpdateTask converter) {
        this.converter = converter;
        return this;
    }
    public BaseUpdateTask getConverter() {
        if (converter == null) {
            converter = context.getTaskBinder();
        }
        return converter;
    }

    /**
     * @param responseClass
     */
    public JobRequest setResponseClass(Class<? extends DownloadTask4> responseClass) {
        this.responseClass = responseClass;
        return this;
    }
    public Class<? extends DownloadTask4> getResponseClass() {
        if (responseClass == null) {
            this.responseClass = context.getDownloadTaskClass();
        }
        return responseClass;
    }
    
    /**
     * 作用：设置 sender，未设置时每次都返回全局配置的值（不缓存）
     * @param sender
     */
    public JobRequest setSender(FileTask sender) {
        this.sender = sender;
        return this;
    }
    public FileTask getSender() {
        return sender != null ? sender : context.getFileTask();
    }

    /**
     * @param requestClass
     */
    public JobRequest setRequestClass(Class<? extends SimpleTask> requestClass) {
        this.requestClass = requestClass;
        return this;
    }
    public Class<? extends SimpleTask> getRequestClass() {
        if (requestClass == null) {
            requestClass = context.getParserClass();
        }
        return requestClass;
    }

    /**
     * 作用：按名称（检查地址）新建一个 HttpRequestOptions
     * @param policy
     */
    public JobRequest setPolicyName(String policy) {
        this.policy = new HttpRequestOptions().setBody(policy);
        return this;
    }

    /**
     * @return
     */
    public JobRequest setDecoder(UpdateFilter decoder) {
        this.decoder = decoder;
        return this;
    }
    public UpdateFilter getDecoder() {
        if (decoder == null) {
            decoder = context.getCacheStrategy();
        }
        return decoder;
    }

    /**
     * 作用：以 DownloadCallback 的形式返回 pipeline
     * @return
     */
    public DownloadCallback asPipeline() {
        return pipeline;
    }

    /**
     * 作用：获取全局配置信息
     * @return
     */
    public final AdSdkConfig getContext() {
        return context;
    }
}
