/*
 * Assembles random multi-line text from fixed word lists and the two team names passed in. The
 * first line always appears. It is built either from a team name plus a phrase or from two words
 * in random order. A second and third line each appear independently one time in five. Every pick
 * uses Kotlin's default Random, so the output differs between calls and no seed can reproduce it.
 */
package com.dallarex.chocspoapp.ui.tab.admin

import kotlin.random.Random

/**
 * Holds no state, and its one function sits in the companion object, so callers use
 * AdminUtil.generateFanPost without creating an instance.
 */
class AdminUtil {
    companion object {
        // Builds a random taunting fan post for the given matchup.
        fun generateFanPost(home_team: String, away_team: String): String {
            // Each team is equally likely wherever one is picked, and passing the same name twice
            // makes every pick that name.
            val teams = listOf<String>(home_team, away_team)
            val angry = listOf<String>(
                "깨버릴 거야",
                "박살 낼 거야",
                "처치할 거야",
                "뒤집을 거야",
                "뽀개버릴 거야",
                "무너뜨릴 거야",
                "지배할 거야",
                "뒤집어놓을 거야",
                "찢어버릴 거야",
                "이길 거야",
                "쓸어버릴 거야",
                "완전 압도할 거야",
                "차고 나갈 거야",
                "거침없이 달릴 거야",
                "끝장을 볼 거야",
                "무적이다",
                "끝내버릴 거야",
                "이기고 말 거야",
                "후벼 파버릴 거야",
                "너희 팀이 여기서 끝낼 거야",
                "우리가 이겨버릴 거야",
                "죽여버릴 거야",
                "끝내준다",
                "이걸로 끝내",
                "모두 박살내버린다",
                "완벽하게 돌려놓을 거야",
                "너희 다 처치해버린다",
                "거침없는 전개",
            )
            // Repeated entries weigh the draw: "ㅋㅋㅋ" appears three times among these 50 entries,
            // so it is chosen with chance 3/50.
            val joys = listOf<String>(
                "ㅈㄴ",
                "ㅋㅋㅋ",
                "ㅇㅈ",
                "ㅋㅋ",
                "ㅅㅂ",
                "ㅎㄷㄷ",
                "찐으로",
                "완전",
                "빨리",
                "미친듯이",
                "끝내줌",
                "너무",
                "ㄹㅇ",
                "ㅋㄱ",
                "ㅋㅋㅋ",
                "무지",
                "무조건",
                "후덜덜",
                "엄청",
                "ㅁㅊ",
                "너무나",
                "굉장히",
                "엄청난",
                "확실히",
                "속도감 있게",
                "상상 이상",
                "정말",
                "마무리까지",
                "찐",
                "파괴적",
                "완전한",
                "아무리 봐도",
                "빡쳐",
                "모두가",
                "지금 당장",
                "상상도 못 할",
                "ㄲㅈ",
                "짱",
                "너무나 빠르게",
                "놀랄만한",
                "빡친다",
                "어디서",
                "그냥",
                "말도 안 돼",
                "어마어마하게",
                "쫄지마",
                "ㅂㅅ",
                "마지막까지",
                "ㅎㅈ",
                "ㅋㅋㅋ"
            )
            // "끝내주는" is listed twice among these 49 entries, so it comes up with chance 2/49.
            val praises = listOf<String>(
                "강력한",
                "쎈",
                "빠른",
                "강제적인",
                "거침없는",
                "압도적인",
                "못 막는",
                "잘 나가는",
                "싸늘한",
                "불사신",
                "비상한",
                "돌려버리는",
                "멈출 수 없는",
                "뛰어난",
                "지속적인",
                "압박감 있는",
                "달리는",
                "초강력",
                "독한",
                "완전 파괴적인",
                "쥐어짜는",
                "침착한",
                "무적의",
                "믿을 수 없는",
                "굉장한",
                "놀라운",
                "신속한",
                "끝내주는",
                "무자비한",
                "폭발적인",
                "찐으로 세게",
                "끝내주는",
                "빠르게",
                "사기적인",
                "강철 같은",
                "뚝배기 깨는",
                "빡센",
                "정확한",
                "심플한",
                "대단한",
                "빠르게 갈겨",
                "단호한",
                "압도하는",
                "무시무시한",
                "대박적인",
                "모두 터뜨리는",
                "폭발적",
                "존나 센",
                "거칠게"
            )
            // "ㄹㅇ" and "ㅈㄴ" each appear twice among these 27 entries, doubling their chance.
            val curses = listOf<String>(
                "ㄲㅈ",
                "ㅂㅅ",
                "ㅅㅂ",
                "ㄹㅇ",
                "ㅈㄴ",
                "ㅎㅈ",
                "ㅍㅍ",
                "ㅁㅊ",
                "ㄷㅂ",
                "ㄹㅇ",
                "ㅅㄴ",
                "ㅊㅅ",
                "ㄱㅅ",
                "ㅂㅈ",
                "ㅅㅂㅅㅅ",
                "ㅄ",
                "ㅁㅉ",
                "ㅌㅂ",
                "ㅈㅂ",
                "ㅁㅅ",
                "ㅇㅂ",
                "ㅉㅉ",
                "ㅄㅄ",
                "ㅈㄴ",
                "ㅅㅇ",
                "ㅍㅁ",
                "ㅈㅁ",
            )
            // Each template's teams.random() runs when this list is built, before any template is
            // chosen, so every interpolated entry gets its own team and two entries may name
            // different teams.
            val out = listOf<String>(
                "ㅋㅋㅋ ${teams.random()} 진짜 개나발이네",
                "ㅋㅋ 이거 완전 ${teams.random()} 뻔히 보여!",
                "ㅋㅋㅋㅋㅋ ${teams.random()} 이렇게 끝난다",
                "ㅋㅋㅋ 그럼 대결하자",
                "ㅈㄴ 웃기네",
                "ㅇㅈ? 내가 봤을 땐 ${teams.random()}가 끝",
                "빡치네ㅋㅋ",
                "너희가 이길 수 있을 거 같아?",
                "응? 해보자고",
                "ㅋㅋㅋ ${teams.random()} 그거 안통한다",
                "${teams.random()}가 이길 거라 생각해?",
                "경기 끝날 때까지 기다려",
                "${teams.random()} 진짜 싸움 해볼래?",
                "ㅋㅋㅋ 죽었다",
                "응, 이제 그만 하자",
                "ㅈㄴ 강하게 할 거야",
                "${teams.random()} 그거 뭐냐? 웃긴다",
                "다시 말해봐, 네가 진다",
                "웃기고 있네",
                "ㅋㅇㅋ",
                "${teams.random()} 완전 터질 준비됐음?",
                "${teams.random()}가 더 나은 팀이라고? 거짓말",
                "${teams.random()}가 우리 못 이긴다",
                "그거 대체 어떻게 할 건데?",
                "경기 시작 전에 이미 끝났다",
                "${teams.random()}도 이길 수 있다고 믿는 거냐?",
                "ㅋㅋㅋ 님들 끝났어요"
            )

            val sb = StringBuilder()
            // (0..1).random() yields 0 or 1 with equal chance, giving a 50/50 split between the
            // team-plus-phrase line and the two-word line.
            if ((0..1).random() == 0) {
                val rand1 = teams.random()
                val rand2 = angry.random()
                sb.append("$rand1 $rand2")
            } else {
                val rand1 = joys.random()
                val rand2 = praises.random()
                // A false draw puts the praises word first and a true draw puts the joys word
                // first, so both orders are equally likely.
                val rand = Random.nextBoolean()
                if (!rand) {
                    sb.append("$rand2 $rand1")
                } else {
                    sb.append("$rand1 $rand2")
                }
            }
            // Ends the first line so that any optional line that follows starts on its own line.
            sb.append('\n')
            // The range 0..4 holds five values, so this line appears with chance 1/5; both extra
            // lines appear together 1 time in 25 and neither appears 16 times in 25.
            if ((0..4).random() == 0) {
                sb.append("${curses.random()}\n")
            }
            // This check runs after the curse check, so when both lines appear the curse line
            // always comes before this one.
            if ((0..4).random() == 0) {
                sb.append("${out.random()}\n")
            }
            return sb.toString()
        }
    }

}
