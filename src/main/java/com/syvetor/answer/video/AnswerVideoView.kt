/*
 * Runs a quiz screen: it plays question videos in a MyVideoView, lays two answer options over them
 * and moves through a queue of Exam items. The three-argument constructor builds the player, cover
 * and option layout, then loadInitData fills examQueue and binds the first exam. Player callbacks
 * reach handlePlayState, which uses currentState to chain a question video, then a looping waiting
 * video, then a correct or wrong video chosen in checkAnswer. The next exam starts only when two
 * flags are both true: answerSubmitted, set by the answer video, and dataReady, set by
 * onAnswerResult; whichever arrives second calls advanceToNextExam under lock. Two Rx timers run
 * alongside: after 30 seconds a finger hint is shown, and after 60 seconds of waiting the question
 * is replayed.
 */
package com.syvetor.answer.video

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.bumptech.glide.Glide
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.ExamGroupDto.Exam
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.view.CustomStrokeTextView
import com.syvetor.answer.view.SelectionStrokeTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdRewardManager
import unnamed.AnswerReporter
import unnamed.AnswerStatsTracker
import unnamed.AnswerWebCallback
import unnamed.AppConfig2
import unnamed.ConfigRepository
import unnamed.DefaultPlayerFactory
import unnamed.PlayerConfig
import unnamed.PlayerOptions
import unnamed.StringDecryptor
import unnamed.SurfaceRenderViewFactory
import unnamed.ThreadScheduler
import xyz.doikki.videoplayer.player.MyVideoView

class AnswerVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    AnswerWebCallback,
    MyVideoView.Il1l,
    MyVideoView.iIiil1,
    View.OnClickListener {
    /**
     * currentState starts at 0, which matches no constant here, so handlePlayState ignores player
     * events until playVideo sets a state.
     */
    companion object {
        // 播放题目
        const val STATE_PLAYING_QUESTION = 1

        // 等待用户作答
        const val STATE_WAITING_ANSWER = 2

        // 用户答题成功
        const val STATE_ANSWER_CHECKED = 3

        // 用户答题失败
        const val STATE_ANSWER_READY = 4

        const val STATE_PLAYBACK_END = 5

        const val STATE_REPLAY = 6
    }

    // 当前播放状态，取值见 STATE_* 常量
    private var currentState = 0

    //页面暂停标记
    private var paused = false

    //当前窗口是否可见
    private var isVisibility = true

    //视频播放器
    private var videoView: MyVideoView<PlayerOptions>? = null

    /**
     * Guards the check-and-advance on answerSubmitted and dataReady in handlePlayState,
     * onAnswerResult and onVisibilityChanged.
     */
    private val lock: Any = Any()
    /**
     * Set when the player hands an answer-video state to handlePlayState, and cleared by
     * advanceToNextExam. For example, if the result arrives first, dataReady is true but this flag
     * is still false, so nothing advances; when the answer video later reaches handlePlayState, it
     * sets this flag, sees dataReady and advances.
     */
    private val answerSubmitted = AtomicBoolean(false)
    /**
     * Set when onAnswerResult delivers data, and cleared by advanceToNextExam; advancing needs
     * both flags to be true.
     */
    private val dataReady = AtomicBoolean(false)

    //当前题目
    private var currentExam: Exam? = null

    //下一题
    private var nextExam: Exam? = null

    //队列中前一题
    private var previousExam: Exam? = null

    //用于上报答题事件的 WebView
    private var webView: WebView? = null

    //本地倒计时60秒
    private var sixtySecondDisposable: Disposable? = null
    /**
     * Handle for the 30-second hint timer. It is disposed when the timer is rescheduled, in
     * hideAnswerHints and on detach.
     */
    private var thirtySecondDisposable: Disposable? = null

    /**
     * Built once in bindExam and replayed on each bind.
     */
    private var slideInAnimation: Animation? = null

    /**
     * Pending exams in FIFO order. loadInitData replaces its contents, onAnswerResult appends to
     * it and advanceToNextExam polls from it. poll returns null when the queue is empty.
     */
    private val examQueue = LinkedBlockingQueue<Exam>()

    //倒计时 Observable
    private var sixtySecondTimer: Observable<Long>? = null
    /**
     * The cached Observables are cold, so each subscribe starts a new countdown.
     */
    private var thirtySecondTimer: Observable<Long>? = null

    //当前视图布局
    private var selectionView: View? = null

    //已作答，重新可见时需切到下一题
    private val replayPending = AtomicBoolean(false)

    //为 false 时只上报作答，不播放答案视频
    private var autoAdvanceEnabled = true

    //答案指示相关动画
    private var answering = false
    /**
     * Both AnimatorSets are inflated together on the first hint and then retargeted; their started
     * or running state gates hideAnswerHints and onLoading.
     */
    private var fingerAnimator: AnimatorSet? = null
    private var lightAnimator: AnimatorSet? = null

    //封面图
    private var coverView: ImageView? = null

    /**
     * Each lookup runs once, on first access. Kotlin's lazy also caches a null result, so
     * selectionView must be inflated before any of these is read.
     */
    private val questionContainer by lazy {
        selectionView?.findViewById<View>(R.id.question_container)
    }

    private val questionNumView by lazy {
        selectionView?.findViewById<CustomStrokeTextView>(R.id.question_num_stv)
    }

    private val questionContentView by lazy {
        selectionView?.findViewById<CustomStrokeTextView>(R.id.question_content_stv)
    }

    private val selection1View by lazy {
        selectionView?.findViewById<SelectionStrokeTextView>(R.id.selection_1_stv)
    }

    private val selection2View by lazy {
        selectionView?.findViewById<SelectionStrokeTextView>(R.id.selection_2_stv)
    }

    private val selection1RedPocketIv by lazy {
        selectionView?.findViewById<ImageView>(R.id.selection_1_red_pocket_iv)
    }

    private val selection2RedPocketIv by lazy {
        selectionView?.findViewById<ImageView>(R.id.selection_2_red_pocket_iv)
    }

    //手指引导的光晕与手指图标
    private val selection1FingerLightIv by lazy {
        selectionView?.findViewById<ImageView>(R.id.selection_1_finger_light_iv)
    }

    private val selection1FingerIv by lazy {
        selectionView?.findViewById<ImageView>(R.id.selection_1_finger_iv)
    }

    private val selection2FingerLightIv by lazy {
        selectionView?.findViewById<ImageView>(R.id.selection_2_finger_light_iv)
    }

    private val selection2FingerIv by lazy {
        selectionView?.findViewById<ImageView>(R.id.selection_2_finger_iv)
    }

    // 状态标志位
    private var hasRedPocket = false
    /**
     * Loaded once and used as Glide's error image for the red pocket icon.
     */
    private var redPocketDrawable: Drawable? = null
    /**
     * True while a finger hint is shown; passed to AnswerReporter with each report.
     */
    private var isAnimating = false

    /**
     * bindWebView must run first, because loadInitData binds the exam into views that bindWebView
     * creates.
     */
    constructor(context: Context, webView: WebView, videoInitBean: VideoInitBean) : this(context) {
        this.bindWebView(webView)
        this.loadInitData(videoInitBean)
    }

    /**
     * 处理用户答题问题验证相关动作
     */
    private fun checkAnswer(index: Int, selectionLiteral: String) {
        // Blocks repeat taps until advanceToNextExam clears the flag.
        if (answering) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return
        }

        val answerList = currentExam?.answerVos
        // Returns before answering is set, so the option can be tapped again later.
        if (answerList.isNullOrEmpty()) {
            return
        }
        answering = true
        var text = ""
        var answerIndex = 0
        // answerIndex is the position in answerVos of the tapped text, not the on-screen slot,
        // since bindExam may swap the order. For answerVos [A correct, B] with B shown first,
        // tapping slot 0 gives index 0, answerIndex 1, text "A" and a wrong answer. If the text
        // matches nothing, answerIndex stays 0; if several answers are correct, the last one wins.
        answerList.forEachIndexed { index, answerVosBean ->
            // 记录用户选择的答案
            if (answerVosBean.answerName == selectionLiteral) {
                answerIndex = index
            }
            // 记录题目标准答案
            if (answerVosBean.isCorrect) {
                text = answerVosBean.answerName
            }
        }

        currentExam?.let { currentExam ->
            if (!autoAdvanceEnabled) {
                AnswerReporter.reportAnswer(webView, currentExam, answerIndex, false, hasRedPocket, isAnimating)
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                answering = false
                return
            }
            // Correctness is decided by comparing answer text.
            val correct = text == selectionLiteral
            if (index == 0) {
                selection1View?.onAnswerClick(correct)
            } else {
                selection2View?.onAnswerClick(correct)
            }
            // Both branches set a state that makes handlePlayState run the advance check when the
            // player hands the event over.
            if (correct) {
                val url = AnswerStatsTracker.instance.getCorrectVideoUrl()
                playVideo(url, STATE_ANSWER_CHECKED)
            } else {
                val url = AnswerStatsTracker.instance.getWrongVideoUrl()
                playVideo(url, STATE_ANSWER_READY)
            }
            AnswerReporter.reportAnswer(webView, currentExam, answerIndex, true, hasRedPocket, isAnimating)
            // If the view is hidden before advancing, onVisibilityChanged will advance instead of
            // replaying the question.
            replayPending.set(true)
            // Stops the replay timer and the hint so neither fires over the answer video.
            cancelSixtySecondTimer()
            hideAnswerHints()
        }


    }

    private fun resumeVideo() {
        // lilI1II1I is called only while the view is visible.
        if (isVisibility) {
            videoView?.lilI1II1I()
        }
    }

    private fun playVideo(url: String, state: Int, exmae: Exam? = null) {
        // 如果是同一个视频，不重新设置播放地址
        val isSameUrl = videoView?.liIil1lI1() == url
        this.currentState = state
        // Question videos go through getQuestionPlayUrl; waiting and answer videos go through
        // getPlayUrl.
        val playUrl = if (state == STATE_PLAYING_QUESTION) {
            ConfigRepository.getInstance().getQuestionPlayUrl(url)
        } else {
            ConfigRepository.getInstance().getPlayUrl(url)
        }
        if (isSameUrl) {
            videoView?.iiIlil()
        } else {
            this.showCoverImage()
            videoView?.li1i1li(playUrl, url)
        }
        // 播放题目时上报题目事件并开始30秒倒计时
        if (state == STATE_PLAYING_QUESTION) {
            AnswerReporter.reportQuestionShown(webView, exmae, hasRedPocket)
            scheduleThirtySecondTimeout()
        }
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val playUrlLog = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + playUrl

    }

    private fun hideAnswerHints() {
        // isAnimating is always cleared and the hint timer cancelled, even when no animation runs.
        this.isAnimating = false
        this.cancelThirtySecondTimer()
        val isBusy = fingerAnimator?.isStarted == true || lightAnimator?.isStarted == true
        // Also covers both animators being null, since null?.isStarted is not true.
        if (!isBusy) {
            return
        }
        // 停止动画并且隐藏 view
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

        // If either animator has started, both exist, because startFingerAnimation inflates both
        // before starting either. All four hint views are hidden, whichever was the target.
        fingerAnimator!!.cancel()
        lightAnimator!!.cancel()
        selection1FingerLightIv?.visibility = GONE
        selection1FingerIv?.visibility = GONE
        selection2FingerLightIv?.visibility = GONE
        selection2FingerIv?.visibility = GONE
    }

    private fun bindWebView(webView: WebView) {
        this.webView = webView
        // Views are added in order (player, then cover, then options) so the options sit on top.
        this.initVideoView()
        this.inflateSelectionLayout()
    }

    private fun advanceToNextExam() {
        // Clears all per-question flags before the next exam is bound.
        answerSubmitted.set(false)
        dataReady.set(false)
        replayPending.set(false)
        answering = false
        previousExam = currentExam
        // nextExam normally holds the exam prefetched on the last advance. If it was null because
        // the queue was empty then, the head is taken now. For example, with an empty queue
        // earlier and onAnswerResult adding two exams, current gets the first and next gets the
        // second. If the queue is still empty, currentExam becomes null and the old content stays
        // on screen.
        if (nextExam == null) {
            nextExam = examQueue.poll()
        }
        currentExam = nextExam
        nextExam = examQueue.poll()

        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val current = currentExam
        val currentExamLog = "${StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())}${
            if (current == null) StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            else JsonUtils.formatJson(JSON.toJSONString(current))
        }"

        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val next = nextExam
        val nextExamLog = "${StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())}${
            if (next == null) StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            else JsonUtils.formatJson(JSON.toJSONString(next))
        }"

        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val queueLog = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
            JsonUtils.formatJson(JSON.toJSONString(examQueue))

        currentExam?.let {
            this.bindExam(it)
            val playUrl = it.playUrl
            // While hidden, the exam is only bound; onVisibilityChanged later plays it through
            // playCurrentExam, because replayPending has been cleared.
            if (!playUrl.isNullOrEmpty() && isVisibility) {
                this.playVideo(playUrl, STATE_PLAYING_QUESTION, it)
            }
        }

        // Preloads the following exam's video so it is ready on the next advance.
        nextExam?.let {
            if (!it.playUrl.isNullOrEmpty()) {
                ConfigRepository.getInstance().preloadVideo(it.playUrl, it.examId)
            }
        }
    }

    private fun scheduleSixtySecondTimeout() {
        if (sixtySecondTimer == null) {
            sixtySecondTimer = Observable.timer(60, TimeUnit.SECONDS)
        }
        // Disposes any earlier subscription so at most one 60-second countdown is pending.
        sixtySecondDisposable?.dispose()
        sixtySecondDisposable = sixtySecondTimer!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // 60秒内未作答，重新播放当前题目
                this.playCurrentExam()
            }
    }

    private fun handlePlayState() {
        when (currentState) {
            // After the question video, the waiting video starts and the 60-second countdown
            // begins.
            STATE_PLAYING_QUESTION -> {
                val playUrl = AnswerStatsTracker.instance.getWaitingVideoUrl()
                this.playVideo(playUrl, STATE_WAITING_ANSWER)
                this.scheduleSixtySecondTimeout()
            }
            // The waiting video replays on each end event. The 60-second countdown is not
            // restarted here, so it runs from the first waiting start.
            STATE_WAITING_ANSWER -> {
                val playUrl = AnswerStatsTracker.instance.getWaitingVideoUrl()
                this.playVideo(playUrl, STATE_WAITING_ANSWER)
            }
            // The answer video has ended; the check and the advance run under lock so they cannot
            // interleave with onAnswerResult.
            STATE_ANSWER_CHECKED, STATE_ANSWER_READY -> synchronized(lock) {
                // 答案视频播放完毕，数据已就绪则切到下一题
                answerSubmitted.set(true)
                if (dataReady.get()) {
                    this.advanceToNextExam()
                }
            }
        }
    }

    private fun initVideoView() {
        // 初始化播放器全局配置
        val playerConfig = PlayerConfig.newBuilder().setPlayerFactory(DefaultPlayerFactory.getDefault())
            .setThreadScheduler(ThreadScheduler.create())
            .setRenderViewFactory(SurfaceRenderViewFactory.create()).build()
        // The global player config is set each time a view is created.
        AppConfig2.setConfig(playerConfig)
        // 初始化播放器
        videoView = MyVideoView<PlayerOptions>(context).apply {
            I1IlII(6)
            lliIIliliI(false)
            i1IIIill(this@AnswerVideoView)
            II11Il1(this@AnswerVideoView)
            this@AnswerVideoView.addView(
                this,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
        }
        // 生成默认的封面图
        coverView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.gz_answer_defult_video_cover)
            addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    private fun inflateSelectionLayout() {
        // Inflated with attachToRoot false and added with explicit full-size params; this
        // assignment must come before the lazy lookups below.
        selectionView =
            LayoutInflater.from(context).inflate(R.layout.gz_answer_selection_layout, this, false)
        // Taps on either option reach onClick.
        selection1View?.setOnClickListener(this@AnswerVideoView)
        selection2View?.setOnClickListener(this@AnswerVideoView)
        addView(
            selectionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
    }

    private fun showCoverImage() {
        coverView?.visibility = VISIBLE
    }

    private fun hideCoverImage() {
        coverView?.visibility = GONE
    }

    private fun startFingerAnimation(index: Int) {
        // Marks a hint as showing; hideAnswerHints clears the mark.
        isAnimating = true
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        if (fingerAnimator == null) {
            fingerAnimator =
                AnimatorInflater.loadAnimator(context, R.animator.finger_animator) as AnimatorSet
        }
        if (lightAnimator == null) {
            lightAnimator =
                AnimatorInflater.loadAnimator(context, R.animator.light_animator) as AnimatorSet
        }
        // Index 0 targets the first option's light and finger views, and any other index targets
        // the second option's. The same two sets are retargeted each time.
        if (index == 0) {
            selection1FingerLightIv?.visibility = VISIBLE
            selection1FingerIv?.visibility = VISIBLE
            lightAnimator?.setTarget(selection1FingerLightIv)
            fingerAnimator?.setTarget(selection1FingerIv)
            lightAnimator?.start()
            fingerAnimator?.start()
        } else {
            selection2FingerLightIv?.visibility = VISIBLE
            selection2FingerIv?.visibility = VISIBLE
            lightAnimator?.setTarget(selection2FingerLightIv)
            fingerAnimator?.setTarget(selection2FingerIv)
            lightAnimator?.start()
            fingerAnimator?.start()
        }
    }

    private fun loadInitData(videoInitBean: VideoInitBean) {
        // The queue is replaced only by a non-empty list; otherwise its current contents stay.
        videoInitBean.examGroupInfo?.exams?.let {
            if (it.isNotEmpty()) {
                examQueue.clear()
                examQueue.addAll(videoInitBean.examGroupInfo.exams)
            }
        }
        // The first two exams become current and next. Only binding happens here; playback starts
        // later, for example through onVisibilityChanged and playCurrentExam.
        examQueue.poll()?.let {
            currentExam = it
        }

        examQueue.poll()?.let {
            nextExam = it

            if (!it.playUrl.isNullOrEmpty()) {
                ConfigRepository.getInstance().preloadVideo(it.playUrl, it.examId)
            }
        }
        AnswerStatsTracker.instance.preloadVideos()
        currentExam?.let {
            this.bindExam(it)
        }
    }

    private fun bindExam(exam: Exam) {
        // The number shown comes from AdRewardManager, not from the exam.
        questionNumView?.text = AdRewardManager.getInstance().nextExamIndex.toString()
        questionContentView?.text = exam.question ?: ""
        // 第一个选项不是正确答案时，红包显示在第二个选项上
        var redPocketOnSecond = false
        val answers = exam.answerVos
        // Only the first two answers are shown, in random order. With fewer than two, the options
        // keep their previous text and the red pocket goes on the first option.
        if (!answers.isNullOrEmpty() && answers.size >= 2) {
            val index = (0 until 2).random()
            selection1View?.text = answers[index].answerName
            selection2View?.text = answers[if (index == 0) 1 else 0].answerName
            // The red pocket goes on the second option when the answer shown first is not correct.
            // For [A correct, B] with index 1, the first option shows B, the flag becomes true,
            // and the pocket sits on A.
            redPocketOnSecond = !answers[index].isCorrect
        }
        selection1View?.resetAnswerState()
        selection2View?.resetAnswerState()

        // 是否显示红包
        if (AdRewardManager.getInstance().shouldShowAdVideo()) {
            hasRedPocket = true
            // 加载默认图片
            if (redPocketDrawable == null) {
                redPocketDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_red_pocket_icon)
            }
            // 设置图片
            if (!redPocketOnSecond) {
                selection2RedPocketIv?.visibility = View.GONE
                selection1RedPocketIv?.apply {
                    visibility = View.VISIBLE
                    // The ad icon is loaded only when the view has no drawable yet, so a loaded
                    // icon stays for later questions.
                    if (drawable == null) {
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                        Glide.with(context).load(AdRewardManager.getInstance().adIconUrl)
                            .override(width, height).error(redPocketDrawable).into(this)
                    }
                }
            } else {
                selection1RedPocketIv?.visibility = View.GONE
                selection2RedPocketIv?.apply {
                    visibility = View.VISIBLE
                    if (drawable == null) {
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                        Glide.with(context).load(AdRewardManager.getInstance().adIconUrl)
                            .override(width, height).error(redPocketDrawable).into(this)
                    }
                }
            }
        } else {
            hasRedPocket = false
            selection1RedPocketIv?.visibility = View.GONE
            selection2RedPocketIv?.visibility = View.GONE
        }

        // 执行题目内容进入动画
        if (slideInAnimation == null) {
            // The container slides in from one of its own widths to the right, over 500 ms.
            slideInAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            ).apply {
                duration = 500
            }
        }
        questionContainer?.startAnimation(slideInAnimation)
    }

    /**
     * 暂停时停止60秒定时器并暂停视频
     */
    private fun pauseVideo() {
        // Pausing also cancels the replay countdown, so the question is not replayed while paused.
        cancelSixtySecondTimer()
        videoView?.pause()
    }

    /**
     * 重新播放当前视频资源
     */
    private fun playCurrentExam() {
        // Restarts the question state, which re-reports the question and resets the 30-second
        // timer.
        currentExam?.let {
            val playUrl = it.playUrl
            if (!playUrl.isNullOrEmpty()) {
                this.playVideo(playUrl, STATE_PLAYING_QUESTION, it)
            }
        }
    }

    private fun scheduleThirtySecondTimeout() {
        if (thirtySecondTimer == null) {
            thirtySecondTimer = Observable.timer(30, TimeUnit.SECONDS)
        }
        // Only one 30-second countdown is pending at a time.
        thirtySecondDisposable?.dispose()
        thirtySecondDisposable = thirtySecondTimer!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The hint is skipped if the user has already tapped or the view is hidden;
                // onLoading applies its own checks as well.
                if (!answering && isVisibility) {
                    this.onLoading(true)
                }
            }
    }


    private fun cancelThirtySecondTimer() {
        thirtySecondDisposable?.dispose()
    }

    private fun cancelSixtySecondTimer() {
        sixtySecondDisposable?.dispose()
    }

    /**
     * 获得答案信息，包含下一题逻辑处理
     * @param answerWebCallbackBean 获得下一题的回传实体信息
     */
    override fun onAnswerResult(answerWebCallbackBean: AnswerWebCallbackBean?) {
        // A null bean changes nothing: dataReady stays false, so the view waits for a later
        // result.
        answerWebCallbackBean?.let {
            AdRewardManager.getInstance().let { bean ->
                bean.setAnswerExamTotal(it.answerExamTotal)
                bean.correctCount = it.correctTotal
            }
            // Null entries are dropped and the rest are appended after any pending exams.
            it.exams?.let { exams ->
                if (exams.isNotEmpty()) {
                    exams.forEach { exam ->
                        if (exam != null) {
                            examQueue.offer(exam)
                        }
                    }
                }
            }
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val exams = it.exams
            val examsLog = "${StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())}${
                if (exams == null) StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                else JsonUtils.formatJson(JSON.toJSONString(exams))
            }"
            // If the answer video has already ended, this call advances; otherwise handlePlayState
            // will advance when it does.
            synchronized(lock) {
                dataReady.set(true)
                if (answerSubmitted.get()) {
                    this.advanceToNextExam()
                }
            }
        }
    }

    override fun onLoading(loading: Boolean) {
        // Hints are ignored while focus is lost or after a tap.
        if (!autoAdvanceEnabled || answering) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return
        }

        // 如果正在播放动画，不处理
        if (fingerAnimator?.isRunning == true || lightAnimator?.isRunning == true) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return
        }
        if (loading) {
            val answerList = currentExam?.answerVos
            if (answerList.isNullOrEmpty()) {
                return
            }
            val selection = selection1View?.text?.toString() ?: ""
            // 手指指向正确答案所在的选项
            var fingerIndex = 0
            // The finger points to the slot showing the first correct answer: 0 if the first
            // option's text matches it, otherwise 1. With [A, B correct] and the first option
            // showing B, the index is 0.
            for (i in answerList.indices) {
                if (answerList[i].isCorrect) {
                    fingerIndex = if (selection == answerList[i].answerName) 0 else 1
                    break
                }
            }
            this.startFingerAnimation(fingerIndex)
        } else {
            hideAnswerHints()
        }
    }

    /**
     * 可见时继续播放或切到下一题，不可见时暂停。
     */
    override fun onVisibilityChanged(isVisibility: Boolean) {
        this.isVisibility = isVisibility
        if (isVisibility) {
            // After a tap, the view advances only if the result data has arrived; otherwise
            // onAnswerResult advances later.
            if (this.replayPending.get()) {
                synchronized(lock) {
                    if (dataReady.get()) {
                        this.advanceToNextExam()
                    }
                }
            } else {
                // With no answer yet, the current question plays again from the question state.
                this.playCurrentExam()
            }
        } else {
            this.pauseVideo()
        }
    }

    override fun onTouch(motionEvent: MotionEvent) {
        // Passes the event to FrameLayout's own dispatch so the option views receive touches that
        // arrive through this callback.
        super.dispatchTouchEvent(motionEvent)
    }

    override fun onFocusChange(isFocusable: Boolean) {
        // When false, checkAnswer only reports and onLoading ignores hint requests.
        autoAdvanceEnabled = isFocusable
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.selection_1_stv -> this.checkAnswer(0, selection1View?.text?.toString() ?: "")
                R.id.selection_2_stv -> this.checkAnswer(1, selection2View?.text?.toString() ?: "")
                else -> {}
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Disposes both timers and calls lli1lI1l on the player; from then on, reports get a null
        // webView.
        super.onDetachedFromWindow()
        cancelSixtySecondTimer()
        cancelThirtySecondTimer()
        videoView?.lli1lI1l()
        webView = null
    }

    override fun onReload() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onPause() {
        // While set, a state-3 event pauses again instead of hiding the cover.
        paused = true
        pauseVideo()
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // With the paused flag set, the player is paused again as soon as it reports state 3;
            // otherwise the cover placed by playVideo is removed.
            3 -> {
                // 开始播放：页面已暂停则暂停播放，否则隐藏封面
                if (paused) {
                    pauseVideo()
                } else {
                    hideCoverImage()
                }
            }
            // All state sequencing happens in handlePlayState, based on currentState.
            5 -> {
                this.handlePlayState()
            }
        }
    }

    /**
     * These player callbacks are left empty.
     */
    override fun Ill1ll() {}
    override fun lliiliI1l() {}
    override fun II1l1Ilii(progress: Int) {}
    override fun onResume() {
        // Clears the paused flag before resumeVideo, so the next state-3 event hides the cover.
        paused = false
        resumeVideo()
    }

}
