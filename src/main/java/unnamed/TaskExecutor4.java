/*
 * Creates task objects by reflection and hands them to the executor held by the job request's
 * context. launchWithParams binds a CallbackDispatcher to the job and request. It then creates a
 * DownloadTask4 from the response class and sets its request, context and listener before
 * executing it. launchTask does the same for a SimpleTask built from the request class, using an
 * already started SafeLifecycleDelegate. Both require the task class to have an accessible
 * no-argument constructor. Any failure to create or cast the task is rethrown as a
 * RuntimeException.
 */
package unnamed;

/**
 * 任务调度类
 * <p>
 * 实例化任务类并交给任务上下文的执行器运行
 */
public final class TaskExecutor4 {
    private static TaskExecutor4 instance;

    private TaskExecutor4() {
    }

    public static TaskExecutor4 getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (instance == null) {
            instance = new TaskExecutor4();
        }

        return instance;
    }

    /**
     * 创建并执行任务
     * 1.创建回调调度器
     * 2.实例化任务，并设置回调
     * 3.将任务交给执行器
     *
     * @param request    请求对象
     * @param jobRequest 任务请求
     */
    public void launchWithParams(final UpdateInfo request, final JobRequest jobRequest) {
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher();
        callbackDispatcher.init(jobRequest);

        //设置回调
        callbackDispatcher.setHost(request);

        DownloadTask4 requestTask;
        try {
            // If the response class is not a DownloadTask4, the cast fails and is rethrown as a
            // RuntimeException naming the class.
            requestTask = (DownloadTask4) jobRequest.getResponseClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(String.format("Could not create instance for %s", jobRequest.getResponseClass().getCanonicalName()), e);
        }

        requestTask.setRequest(request);
        requestTask.setContext(jobRequest);
        requestTask.setListener(callbackDispatcher);
        // All setters run before execute, so the task already has its request, context and
        // listener when it starts.
        jobRequest.getContext().getExecutor().execute(requestTask);
    }

    /**
     * 执行请求任务
     *
     * @param request 任务请求
     */
    public void launchTask(final JobRequest request) {
        SafeLifecycleDelegate lifecycle = new SafeLifecycleDelegate();
        lifecycle.attachHost(request);
        // onStart runs before the task is created, so a failed instantiation leaves the lifecycle
        // already started.
        lifecycle.onStart();

        SimpleTask requestTask;
        try {
            requestTask = (SimpleTask) request.getRequestClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(String.format("Could not create instance for %s", request.getRequestClass().getCanonicalName()), e);
        }

        requestTask.setRequest(request);
        requestTask.setLifecycle(lifecycle);
        request.getContext().getExecutor().execute(requestTask);
    }
}
