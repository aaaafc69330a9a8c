/*
 * Runs a timed teacher-evaluation quiz as a ViewPager2 of child fragments, which only the forward
 * and back buttons can move. The fragment builds the page list once and keeps its own currentPage
 * counter in step with the pager. The view model reports, through LiveData, when the forward
 * button is enabled, when an upload has succeeded and how much time remains. Tapping forward on
 * the last page, or the countdown reaching zero, calls uploadQuizResult, and a successful upload
 * navigates to the success screen. The timer is stopped in onPause and started again in onResume
 * from the remaining time.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.best_teacher_quiz.select_teacher.SelectBestTeacherFragment
import com.gartalia.nit.app.modules.best_teacher_quiz.set_mark.SetMarkForTeacherInBestTeacherQuizFragment
import com.gartalia.nit.app.modules.best_teacher_quiz.write_answer.WriteAnswersInBestTeacherFragment
import com.gartalia.nit.common.GeneralFragmentViewPagerAdapter
import com.gartalia.nit.databinding.FragmentBestTeacherQuizBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BestTeacherQuizFragment : Fragment(R.layout.fragment_best_teacher_quiz) {

    private val binding by viewBinding(FragmentBestTeacherQuizBinding::bind)
    private val viewModel: BestTeacherQuizViewModel by viewModel()
    private lateinit var adapter: GeneralFragmentViewPagerAdapter
    /**
     * Always one more than the pager's shown index: it starts at 1 while item 0 is shown, and each
     * button tap changes both together.
     */
    private var currentPage = 1
    /**
     * Filled in initViewPager, which runs before setupListeners, whose forward handler reads its
     * size.
     */
    private lateinit var questions: ArrayList<String>
    private var timeIsUp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 50 minutes to complete the quiz
        viewModel.startTimer(50 * ONE_MINUTE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forward starts disabled; only the makeForwardButtonEnableOrDisable observer turns it
        // back on.
        binding.moveForward.isEnabled = false

        initViewPager()
        setupObservers()
        setupListeners()
    }

    private fun setupListeners() {
        binding.moveForward.setOnClickListener {
            viewModel.setEventThatScreenIsMoved()
            // two leading pages precede the question pages, so the last page is passed at size + 2
            if (currentPage != questions.size + 2) {
                // setCurrentItem receives the value before the increment, so from counter 1 the
                // pager moves to item 1 and the counter becomes 2. With 25 questions the last item
                // is 26, so when the counter reaches 27 forward uploads instead of moving.
                binding.viewPager.setCurrentItem(currentPage++)
            } else {
                viewModel.uploadQuizResult()
            }
        }

        binding.backBtn.setOnClickListener {
            if (currentPage != 1) {
                // Decrementing first and then showing currentPage - 1 keeps the offset: from
                // counter 3 (item 2) the counter becomes 2 and item 1 is shown. On the first page
                // (counter 1), back leaves the quiz by popping the back stack.
                currentPage--
                binding.viewPager.setCurrentItem(currentPage - 1)
            } else {
                view?.findNavController()?.popBackStack()
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions above 1 are question pages, and selecting any of them disables forward
                // through the view model; selecting items 0 and 1 leaves the button as it is.
                if (position > 1) {
                    viewModel.setForwardButtonEnabling(false)
                }
                super.onPageSelected(position)
            }
        })
    }

    private fun initViewPager() {
        questions = arrayListOf(
            "Чи відчуваю я себе в безпеці, коли у класі є вчитель/вчителька?",
            "Чи цікаво мені на уроці?",
            "Чи маю я вільний час на уроці?",
            "Чи позитивно налаштований учитель/учителька при зустрічі зі мною?",
            "Чи пояснює учитель/учителька ключові поняття так, що я це розумію і можу використовувати?",
            "Я розумію мету і цілі кожного уроку і яка моя роль на уроці.",
            "Чи заохочує учитель/учителька до самостійного дослідження мною певної теми чи процесу додатково?",
            "Чи викликає у мене учитель/учителька зацікавлення до свого предмету?",
            "Чи зацікавлений сам учитель/учителька у своєму предметі?",
            "Вчитель/вчителька каже, що це нормально - робити помилки.",
            "Якщо я зробив/зробила помилку, то я завжди можу підійти до вчителя/вчительки та дізнатись, як її виправити",
            "Вчитель/вчителька зазвичай приділяє достатньо часу мені, щоб пояснити чому я помилився/помилилася і продемонструвати мій прогрес",
            "Зазвичай учитель/учителька позитивно оцінює зусилля, які я докладаю до вивчення теми/предмету.",
            "Чи є домашні завдання, які я отримую від учителя/учительки посильними та цікавими?",
            "Чи залучає мене учитель/учителька до досліджень/проєктів/незвичних підходів до роботи під час вивчення певної теми?",
            "Коли у мене виникають проблеми або запитання щодо уроку чи матеріалу, я завжди можу звернутись до вчителя/вчительки за порадою чи підтримкою.",
            "Чи звертаюсь я за консультацією до учителя/учительки на будь-яку тему?",
            "Я відчуваю, що до мене відносяться як до особистості.",
            "На уроці цього вчителя/вчительки зазвичай панує позитивна атмосфера.",
            "Я є активним/активною на уроці цього вчителя/вчительки.",
            "На уроках я відчуваю, що ми важливі.",
            "Я відчуваю, що ми з учителем/учителькою радше партнери і друзі, аніж «головний» і «підлеглий».",
            "Чи отримував/отримувала я після спілкування з учителем/учителькою відповіді на запитання, які в кінцевому результаті допомогли мені краще навчатися/стати більш успішним/успішною з предмета, який викладає учитель/учителька?",
            "Я вчусь багато в учителя/учительки. Він/вона є прикладом лідерства для мене.",
            "Мені хочеться приходити на уроки до цього вчителя/вчительки."
        )

        // pages: teacher selection, written answers, then one page per question
        adapter = GeneralFragmentViewPagerAdapter(this)
        adapter.addFragment(SelectBestTeacherFragment())
        adapter.addFragment(WriteAnswersInBestTeacherFragment())

        // Each question page gets its text and a zero-based position. indexOf returns the first
        // match, which equals the loop position here because all 25 texts differ.
        for (question in questions) {
            adapter.addFragment(
                SetMarkForTeacherInBestTeacherQuizFragment.newInstance(
                    question,
                    questions.indexOf(question)
                )
            )
        }

        binding.viewPager.adapter = adapter

        // Swiping is turned off so the pager changes only through the buttons, which keeps
        // currentPage matching the shown item.
        binding.viewPager.isUserInputEnabled = false
    }

    private fun setupObservers() {
        viewModel.apply {

            makeForwardButtonEnableOrDisable.observe(viewLifecycleOwner) { isBtnEnabled ->
                binding.moveForward.isEnabled = isBtnEnabled

                if (isBtnEnabled) {
                    binding.moveForward.setCardBackgroundColor(
                        resources.getColor(
                            R.color.blue_3947D8
                        )
                    )
                } else {
                    binding.moveForward.setCardBackgroundColor(
                        resources.getColor(
                            R.color.blue_94B5FF
                        )
                    )
                }
            }

            // Any emitted value triggers navigation; the value itself is not read.
            quizDataUploaded.observe(viewLifecycleOwner) {
                view?.findNavController()?.navigate(
                    BestTeacherQuizFragmentDirections.actionBestTeacherQuizFragmentToSuccessfulQuizDataSentFragment()
                )
            }

            timerLiveData.observe(viewLifecycleOwner) { remainingTime ->
                if (remainingTime != 0L) {
                    binding.timer.text = formatTime(remainingTime)
                } else if (!timeIsUp) {
                    // The last tick and the finish both post 0: the quiz is sent once. A
                    // successful upload triggers quizDataUploaded, which navigates to the success
                    // screen.
                    timeIsUp = true
                    viewModel.uploadQuizResult()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        val remainingTime = viewModel.getRemainingTime()
        if (remainingTime > 0) {
            // The remaining time is converted to milliseconds here, matching the 50 * ONE_MINUTE
            // passed at creation. A countdown that has reached zero is not restarted.
            viewModel.startTimer(remainingTime * 1000)
        }
    }

    /**
     * Splits a count of seconds into minutes and seconds, each zero-padded to two digits: 125
     * gives 2 and 5, shown as "02:05", and 3000 gives "50:00". Minutes are not capped, so 6000
     * gives "100:00".
     */
    private fun formatTime(seconds: Long): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }


    override fun onPause() {
        super.onPause()
        // Stops the countdown while the fragment is paused; onResume starts it again only if time
        // remains.
        viewModel.stopTimer()
    }

    companion object {
        /**
         * One minute in milliseconds, the unit startTimer is given both in onCreate and in
         * onResume.
         */
        const val ONE_MINUTE = 60000L
    }
}
